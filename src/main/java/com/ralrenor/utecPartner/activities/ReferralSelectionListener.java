/*
 * Toggles a referral service's selection when its row is clicked, refreshes the list, and
 * recomputes whether any service is selected before revalidating the form.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.data.ServiceReferralList;

public final class ReferralSelectionListener implements RecyclerViewClickListener {
    public final RefernewActivity activity;

    public ReferralSelectionListener(RefernewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int itemId) {
        activity.services.get(position).isSelected =
                !activity.services.get(position).isSelected;
        activity.adapter.notifyDataSetChanged();
        // Rescanning every item makes the flag true if at least one service is selected; for
        // example, deselecting one of two selected services leaves it true.
        boolean anySelected = false;
        for (ServiceReferralList model : activity.services) {
            if (model.isSelected) {
                anySelected = true;
            }
        }
        activity.hasSelectedService = anySelected;
        activity.validateInputs(false);
    }
}
