/*
 * Forwards recycler item clicks on the partner personal details screen to the activity's details
 * handler. The view and position arguments are never read.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class PartnerPersonalDetailsClickListener implements RecyclerViewClickListener {
    public final PartnerPersonalDetailsActivity activity;

    public PartnerPersonalDetailsClickListener(PartnerPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        // Type -1 and type ATTACH_IMAGE both open the details handler; every other type is ignored.
        if (type != -1) {
            if (type == ClickAction.ATTACH_IMAGE) {
                activity.onDetailsItemSelected();
            }
        } else {
            activity.onDetailsItemSelected();
        }
    }
}
