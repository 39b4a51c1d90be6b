package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class PartnerPersonalDetailsClickListener implements RecyclerViewClickListener {
    public final PartnerPersonalDetailsActivity activity;

    public PartnerPersonalDetailsClickListener(PartnerPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        // Type -1 and type 6 both open the details handler; every other type is ignored.
        if (type != -1) {
            if (type == 6) {
                activity.onDetailsItemSelected();
            }
        } else {
            activity.onDetailsItemSelected();
        }
    }
}
