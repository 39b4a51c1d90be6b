package com.ralrenor.utecPartner.activities.my_project.adapter;

import android.widget.CompoundButton;

/**
 * A category's checkbox: checking selects the category (its subcategories show) and reports 143
 * with the category id to the category listener; unchecking unselects it and reports 144. Row and
 * arrow taps check the box, so they report through here.
 */
public final class CategoryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FeedbackCatSubCatAdapter adapter;
    public final FeedbackCatSubCatAdapter.ViewHolder holder;
    public final int position;

    public CategoryCheckedChangeListener(FeedbackCatSubCatAdapter adapter, FeedbackCatSubCatAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.adapter.selectCategory(this.holder);
        } else {
            this.adapter.unselectCategory(this.holder);
        }
        this.adapter.categoryListener.onFeedbackItemClick(this.holder.checkBox, this.position, isChecked ? 143 : 144, this.adapter.categories.get(this.position).getId());
    }
}
