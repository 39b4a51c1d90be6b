/*
 * Shows one sub-category name per row for the list of a single feedback category, and is the
 * nested adapter created inside FeedbackCatSubCatAdapter rows. Each bind resets the row to the
 * gray border and dark text, then attaches a SubCategoryClickListener carrying this adapter, the
 * holder and the position. Any other look set on a row lasts only until that row is bound again.
 */
package com.ralrenor.utecPartner.activities.my_project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.Listener.RecycleViewFeedBAckClickListener;
import com.ralrenor.utecPartner.activities.my_project.pojo.FeedbackSubCategoriesItem;

import java.util.ArrayList;

public class FeedbackSubCatAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The same list object that the parent adapter took from its subCategories at this row's
     * position.
     */
    public ArrayList<FeedbackSubCategoriesItem> subCategories;
    /**
     * The parent passes the same subCategoryListener to every nested adapter, so every category's
     * rows report to one listener.
     */
    public RecycleViewFeedBAckClickListener listener;

    public FeedbackSubCatAdapter(Context context, ArrayList<FeedbackSubCategoriesItem> subCategories,
                                 RecycleViewFeedBAckClickListener
                                         subCategoryListener) {
        this.context = context;
        this.subCategories = subCategories;
        this.listener = subCategoryListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).subCategoryName.setText(subCategories.get(position).getSubcategoryName());

        ((ViewHolder) holder).mainLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_border));
        ((ViewHolder) holder).subCategoryName.setTextColor(context.getResources().getColor(R.color.dark_black));

        ((ViewHolder) holder).subCategoryName.setOnClickListener(new SubCategoryClickListener(this, (ViewHolder) holder, position));

    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        // The layout is inflated without attaching it to the parent, because RecyclerView adds the
        // row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_subcategary_adapter, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView subCategoryName;
        public View mainLayout;

        public ViewHolder(View view) {
            super(view);
            this.subCategoryName = (TextView) view.findViewById(R.id.tv_subCategory);
            this.mainLayout = view.findViewById(R.id.main_layout);
        }
    }
}
