/*
 * Applies the reply to an add-on request to the SelectAddOn screen that made it. It first hides
 * the loader, then acts only when the status equals SUCCESS, ignoring case. In mode 0 it copies
 * the shipping details. Otherwise it stores the vendor id, marks each add-on in
 * screen.addOnServices whose id is in the payload, copies any shipping details and refreshes the
 * adapter. An exception raised along the way is printed and swallowed, so the screen keeps
 * whatever was already written.
 */
package com.ralrenor.utecPartner.bundling.addon;

import com.ralrenor.utecPartner.bundling.addon.request_models.AddOn;
import com.ralrenor.utecPartner.bundling.addon.request_models.AddOnServices;
import com.ralrenor.utecPartner.bundling.addon.response_model.SelectedAddOnsResponse;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.AddonServiceFilter;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;
import java.util.List;

public final class AddOnResponseListener implements NetworkManagerListener {
    public final int mode;
    public final SelectAddOn screen;

    @Override
    public final void onResponse(final RestResponse response) {
        // The loader is hidden before the status is checked, so it also closes on failure replies
        // and when an exception is raised.
        screen.getBinding().utecLoader.dismissUtecLoader(screen);
        try {
            // Calling equalsIgnoreCase on the constant means a null status counts as not
            // successful rather than throwing.
            if ("SUCCESS".equalsIgnoreCase(response.getStatus())) {
                // The else branch also runs when mode is 0 but the payload or its shipping details
                // are null, so such a reply still sets vendorId and may restore selections.
                if (mode == 0 && ((SelectedAddOnsResponse) response).getPayload() != null && ((SelectedAddOnsResponse) response).getPayload().getShippingDetails() != null) {
                    screen.shippingDetails.address = ((SelectedAddOnsResponse) response).getPayload().getShippingDetails().address;
                    screen.shippingDetails.city = ((SelectedAddOnsResponse) response).getPayload().getShippingDetails().city;
                    screen.shippingDetails.pincode = ((SelectedAddOnsResponse) response).getPayload().getShippingDetails().pincode;
                    screen.shippingDetails.landmark = ((SelectedAddOnsResponse) response).getPayload().getShippingDetails().landmark;
                    screen.shippingDetails.geoCoordinates = ((SelectedAddOnsResponse) response).getPayload().getShippingDetails().geoCoordinates;
                } else {
                    // A missing payload or vendor id stores 0L, and it is stored even when the
                    // next check returns.
                    screen.vendorId = ((SelectedAddOnsResponse) response).getPayload() != null && ((SelectedAddOnsResponse) response).getPayload().getVendor_id() != null ? ((SelectedAddOnsResponse) response).getPayload().getVendor_id() : 0L;
                    // With no add-ons, the method returns before shipping details are copied and
                    // before the adapter is notified.
                    if (((SelectedAddOnsResponse) response).getPayload() == null || (((SelectedAddOnsResponse) response).getPayload().getAdd_ons() == null || ((SelectedAddOnsResponse) response).getPayload().getAdd_ons().isEmpty())) {
                        return;
                    }
                    final List<Long> selectedId = new ArrayList<>();
                    //Add all id's in a list
                    for (final AddonServiceFilter addOn : ((SelectedAddOnsResponse) response).getPayload().getAdd_ons()) {
                        // Each filter carries a list of ids, so they are flattened into one list,
                        // and duplicate ids do not change the contains check below.
                        selectedId.addAll(addOn.addonId);
                    }

                    // Match the id's in the list with addOnServices list and add them to selectedAddOns list
                    for (final AddOnServices addOnServices : screen.addOnServices) {
                        for (final AddOn addOn : addOnServices.addons) {
                            // An id is matched in every service that lists it; for example,
                            // payload ids 5 and 9 select add-ons 5 and 9 wherever they appear.
                            if (selectedId.contains(addOn.id)) {
                                addOn.isSelected = true;
                                addOnServices.selectedAddOns.add(addOn);
                            }
                        }
                    }
                    //For Shipping Details
                    if(((SelectedAddOnsResponse) response).getPayload().getShippingDetails() != null) {
                        screen.shippingDetails.address = ((SelectedAddOnsResponse) response).getPayload().getShippingDetails().address;
                        screen.shippingDetails.city = ((SelectedAddOnsResponse) response).getPayload().getShippingDetails().city;
                        screen.shippingDetails.pincode = ((SelectedAddOnsResponse) response).getPayload().getShippingDetails().pincode;
                        screen.shippingDetails.landmark = ((SelectedAddOnsResponse) response).getPayload().getShippingDetails().landmark;
                        screen.shippingDetails.geoCoordinates = ((SelectedAddOnsResponse) response).getPayload().getShippingDetails().geoCoordinates;
                    }
                    // Notify updated list to the screen
                    screen.addOnAdapter.notifyDataSetChanged();
                }
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    public AddOnResponseListener(final SelectAddOn screen, final int mode) {
        this.screen = screen;
        this.mode = mode;
    }
}
