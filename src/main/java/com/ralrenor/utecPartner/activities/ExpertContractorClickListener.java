/*
 * Forwards every recycler item click to the expert activity, asking it to open the partner profile
 * at that position under the contractor category; the view and action code are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;

public final class ExpertContractorClickListener implements RecyclerViewClickListener {
    public final ExpertActivity activity;

    public ExpertContractorClickListener(ExpertActivity expertActivity) {
        this.activity = expertActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        this.activity.openPartnerProfile(QueryCategory.contractor, position);
    }
}
