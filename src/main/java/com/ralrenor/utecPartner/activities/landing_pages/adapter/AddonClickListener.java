/*
 * Finds the add-on at the position given when the listener was made, in the adapter's addOns list,
 * and passes its icon, name and description, with the adapter's context and base URL, to
 * HelperDataBundle's popup; the final argument is false.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.view.View;

import com.ralrenor.utecPartner.activities.landing_pages.api.models.AddOnItem;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

/**
 * A tapped add-on opens its details popup: icon, name and description.
 */
public final class AddonClickListener implements View.OnClickListener {

    public final AddonsAdapter adapter;
    public final int position;

    public AddonClickListener(AddonsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AddOnItem addOn = adapter.addOns.get(position);
        HelperDataBundle.Companion.showAddOnDetailsPopup(adapter.context, adapter.baseUrl,
                addOn.getServiceIcon(), addOn.getServiceName(), addOn.getServiceDescription(), false);
    }
}
