/*
 * Selects or unselects a category row when its checkbox is clicked, then reports the change to the
 * adapter's category listener. The listener receives the checkbox, the row position, a state code
 * and the category id.
 */
package com.ralrenor.utecPartner.activities.my_project.adapter;

import android.view.View;

public class CategoryCheckClickListener implements View.OnClickListener {
    public final FeedbackCatSubCatAdapter adapter;
    public final FeedbackCatSubCatAdapter.ViewHolder holder;
    public final int position;


    public CategoryCheckClickListener(FeedbackCatSubCatAdapter adapter, FeedbackCatSubCatAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The state code starts at 143 and keeps that value on the select path. Only the unselect
        // branch changes it to 144, and the listener receives whichever value is set.
        int state=143;

        if (!holder.checkBox.isChecked()) {
            adapter.selectCategory(holder);
        } else {
            state=144;
            adapter.unselectCategory(holder);
            // On unselect, a new sub-category adapter is built from the sub-category list at this
            // position. It is stored on the parent adapter, replacing the earlier one, and the
            // nested recycler is pointed at it and redrawn.
            adapter.subCatAdapter = new FeedbackSubCatAdapter(adapter.context, adapter.subCategories.get(position), adapter.subCategoryListener);
            holder.subCategoryRecycler.setAdapter(adapter.subCatAdapter);
            adapter.subCatAdapter.notifyDataSetChanged();
        }

        adapter.categoryListener.onFeedbackItemClick(holder.checkBox,position,state,adapter.categories.get(position).getId());

    }
}
