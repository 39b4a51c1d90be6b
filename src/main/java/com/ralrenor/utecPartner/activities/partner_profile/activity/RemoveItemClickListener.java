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
        view.setVisibility(View.GONE);
        // Only the first equal entry is removed. This same list object is then stored as
        // checkedServices.
        items.remove(this.item);
        // An empty result is replaced with a fresh list. groupServicesByCategory runs twice when the
        // result is not empty.
        activity.offeredServices = !activity.groupServicesByCategory(items).isEmpty()
                ? activity.groupServicesByCategory(items) : new ArrayList<>();
        activity.checkedServices = items;
        activity.updateSubmitButton();
    }

    public RemoveItemClickListener(ArrayList items, String item, PartnerProfileAddProjectActivity activity) {
        this.items = items;
        this.item = item;
        this.activity = activity;
    }
}
