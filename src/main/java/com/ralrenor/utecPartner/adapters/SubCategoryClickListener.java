package com.ralrenor.utecPartner.adapters;

import android.view.View;

/**
 * Hands a tap on a feedback subcategory row to the adapter's click listener, with the bind-time
 * position.
 */
public final class SubCategoryClickListener implements View.OnClickListener {
    public final FeedbackSubCategoryAdapter adapter;
    public final FeedbackSubCategoryAdapter.ViewHolder holder;
    public final int position;

    public SubCategoryClickListener(FeedbackSubCategoryAdapter adapter, FeedbackSubCategoryAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onRecyclerItemClick(view, position, 0);
        }
    }
}
