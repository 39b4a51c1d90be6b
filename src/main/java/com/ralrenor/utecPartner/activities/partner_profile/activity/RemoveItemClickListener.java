package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import java.util.ArrayList;

/**
 * Removes one service name from the list and refreshes the activity.
 */
public final class RemoveItemClickListener implements View.OnClickListener {

    public final ArrayList items;

    public final String item;

    public final PartnerProfileAddProjectActivity activity;

    @Override
    public final void onClick(View view) {
        ArrayList items = this.items;
        PartnerProfileAddProjectActivity activity = this.activity;
        view.setVisibility(View.GONE);
        // Only the first equal entry is removed. This same list object is then stored as
        // serviceNames.
        items.remove(this.item);
        // An empty result is replaced with a fresh list. getSelectedServices runs twice when the
        // result is not empty.
        activity.selectedServices = !activity.getSelectedServices(items).isEmpty()
                ? activity.getSelectedServices(items) : new ArrayList<>();
        activity.serviceNames = items;
        activity.refreshServices();
    }

    public RemoveItemClickListener(ArrayList items, String item, PartnerProfileAddProjectActivity activity) {
        this.items = items;
        this.item = item;
        this.activity = activity;
    }
}
