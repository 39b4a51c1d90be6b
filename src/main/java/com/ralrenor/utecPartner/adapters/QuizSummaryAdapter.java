/*
 * Inflates quiz_summary_category rows and wraps each one in a ViewHolder that looks up the
 * category, roof, material, entrances and element texts, a home image and an arrow button.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class QuizSummaryAdapter extends RecyclerView.Adapter {
    @Override
    public int getItemCount() {
        throw new NullPointerException();
    }

    /**
     * Uses attachToRoot false so RecyclerView can attach the inflated row itself, while parent
     * still supplies its layout params.
     */
    public QuizSummaryAdapter.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_summary_category, parent, false);
        return new QuizSummaryAdapter.ViewHolder(view);
    }
    /**
     * Inner, not static, so it holds a reference to its adapter; its fields are public and
     * non-final so code holding the holder can read or replace them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView categoryText;
        public ImageView homeImage;
        public TextView roofText;
        public TextView materialText;
        public TextView entrancesText;
        public TextView elementText;
        public Button arrowDownButton;

        public ViewHolder(View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(R.id.category_txt);
            homeImage = itemView.findViewById(R.id.home_img);
            roofText = itemView.findViewById(R.id.roof_txt);
            materialText = itemView.findViewById(R.id.material_txt);
            entrancesText = itemView.findViewById(R.id.entrances_txt);
            elementText = itemView.findViewById(R.id.element_txt);
            LinearLayout quizCategoryLinear = itemView.findViewById(R.id.category_linear_layout);
            arrowDownButton = itemView.findViewById(R.id.arrow_down_btn);
            ConstraintLayout expandableLayout = itemView.findViewById(R.id.expandable_quiz_View);

        }
    }

    /**
     * Delegates to the one-argument createViewHolder; viewType is ignored, so every row uses the
     * same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        throw new NullPointerException();
    }
}
