/*
 * Runs when clicked and looks through every service's selectedAddOns for an add-on whose
 * is_shipping text contains a 1, recording a hit in screen.shippingSelected. A hit opens the
 * shipping address dialog and resets the flag. With no hit, the screen refreshes its shipping
 * details instead.
 */
package com.ralrenor.utecPartner.bundling.addon;

import android.view.View;

import com.ralrenor.utecPartner.bundling.addon.request_models.AddOn;

import java.util.ArrayList;
import java.util.List;

public final class ShippingCheckClickListener implements View.OnClickListener {
    public final SelectAddOn screen;

    public ShippingCheckClickListener(final SelectAddOn screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(final View view) {
        for (int i = 0; i < screen.addOnServices.size(); i++) {
            final List<String> shipValueList = new ArrayList<>();

            if (screen.addOnServices.get(i).selectedAddOns.size() > 0) {
                for (final AddOn item : screen.addOnServices.get(i).selectedAddOns) {
                    shipValueList.add(String.valueOf(item.is_shipping));                    // Add values to list
                    for(int shipValueListIndex = 0; shipValueListIndex < shipValueList.size(); shipValueListIndex++) {
                        // The contains check accepts values such as 1, 10 or 21. The break exits
                        // only the innermost loop, and a flag that is already set stays set.
                        if (shipValueList.get(shipValueListIndex).contains("1")) {
                            screen.shippingSelected = true;
                            break;
                        }
                    }
                }
            }
        }
        if (screen.shippingSelected) {
            screen.showShippingAddressDialog();
            // Resetting here means a later click re-evaluates from false.
            screen.shippingSelected = false;
        } else {
            screen.refreshShippingDetails();
        }
    }
}
