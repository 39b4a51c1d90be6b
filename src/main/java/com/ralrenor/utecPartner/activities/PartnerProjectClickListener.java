/*
 * Opens the project editor for any clicked row of the partner project list, passing true and the
 * row position. The clicked view and the event type are not read.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * Forwards partner project list clicks to the activity.
 *
 */
public final class PartnerProjectClickListener implements RecyclerViewClickListener {

    public final PartnerProjectDetailActivity activity;

    public PartnerProjectClickListener(PartnerProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View clickedView, int position, int eventType) {
        activity.openProjectEditor(true, position);
    }
}
