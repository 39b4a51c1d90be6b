/*
 * Opens a partner profile when an item in ExpertActivity's list is tapped. It always passes the
 * architect query category with the tapped position x, and y is not read.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;

public final class ExpertCategoryClickListener2 implements RecyclerViewClickListener {
    public final ExpertActivity activity;

    public ExpertCategoryClickListener2(ExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int x, int y) {
        activity.openPartnerProfile(QueryCategory.architect, x);
    }
}
