package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class CategoryClickListener implements RecyclerViewClickListener {
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public CategoryClickListener(ConstructionAdvisoryAskTheExpertActivity activity) {
        this.activity=activity;
    }
    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        // Only clicks of type 205 select a category. Other types are ignored.
        if (type == 205) {
            try {
                // Selection is prepared before the name is stored. Any exception in this sequence,
                // such as a position outside categories, is caught and the click has no effect.
                activity.clearSelections();
                activity.categoryName = activity.categories.get(position).getCatagoryName();
                activity.categories.get(position).getCatagoryNameKey();
                if (activity.categories.size() > 0) {
                    activity.addSubCategories(position);
                }
            } catch (Exception e) {
            }
        }
    }
}
