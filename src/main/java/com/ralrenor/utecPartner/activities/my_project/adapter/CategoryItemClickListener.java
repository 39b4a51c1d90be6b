/*
 * Handles a click on a category row. It checks the row's checkbox and asks the adapter to select
 * that category. Unlike the checkbox handler, it always selects and does not call the category
 * listener itself.
 */
package com.ralrenor.utecPartner.activities.my_project.adapter;

import android.view.View;

public class CategoryItemClickListener implements View.OnClickListener {
    public final FeedbackCatSubCatAdapter adapter;
    public final FeedbackCatSubCatAdapter.ViewHolder holder;
    public final int position;


    public CategoryItemClickListener(FeedbackCatSubCatAdapter adapter, FeedbackCatSubCatAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.checkBox.setChecked(true);
        adapter.selectCategory(holder);
    }
}
