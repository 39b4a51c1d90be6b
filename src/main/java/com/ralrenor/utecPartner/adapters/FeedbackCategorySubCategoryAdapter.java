/*
 * Inflates feedback_category_subcategory_adapter rows and wraps each in a ViewHolder. The holder
 * caches a category name, a nested subcategory RecyclerView, a checkbox, a divider, an arrow image
 * and a main view. onCreateViewHolder routes every viewType through newViewHolder. The holder's
 * fields are public and not final, so other code can read or reassign them after construction.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class FeedbackCategorySubCategoryAdapter extends RecyclerView.Adapter {
    @Override
    public int getItemCount() {
        throw null;
    }

    public ViewHolder newViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row. The parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_category_subcategory_adapter,parent,false);
        return new ViewHolder(view);
    }

    /**
     * The lint suppression silences the warning about treating the bind position as fixed. Code
     * that captures position here keeps the bind-time value even if rows later move.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent);

    }

    //    ====================== ViewHolder = ========================

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView categoryName;
        public RecyclerView subcategoryList;
        public CheckBox checkBox;
        public View divider;
        public ImageView arrowImage;
        public View mainView;


        /**
         * Every child lookup happens once per holder. Recycled holders reuse these references
         * across binds.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            categoryName = itemView.findViewById(R.id.category_name);
            subcategoryList = itemView.findViewById(R.id.recyclerView_subcategory);
            checkBox = itemView.findViewById(R.id.checkbox);
            divider = itemView.findViewById(R.id.horizontal_view_line);
            arrowImage = itemView.findViewById(R.id.downward_arrow);
            mainView = itemView.findViewById(R.id.main_view);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
