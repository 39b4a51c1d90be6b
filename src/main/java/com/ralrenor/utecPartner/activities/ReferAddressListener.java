/*
 * Checks the saved office address for the referral screen. On a success reply with a result, it
 * reads the entity number, street, city, pin and landmark. It then either asks the user to add an
 * address, marks the address unavailable for a non-numeric pin, or stores the pin and reports the
 * address available. Failures while reading are caught and dropped, and the response is passed to
 * describeRestResponse last in every case.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;

import java.util.ArrayList;

public final class ReferAddressListener implements NetworkManagerListener {
    public final ReferActivity activity;

    public ReferAddressListener(ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // A non-success status marks the address unavailable, while a success reply with a
            // null result changes nothing.
            if ("success".equals(response.getStatus())) {
                GetResidentialAddressResponse addressResponse = (GetResidentialAddressResponse) response;
                if (addressResponse.getResult() != null) {
                    try {
                        addressResponse.toString();
                        String entityNumber = addressResponse.getResult().getEntityNumber();
                        String streetAddress = addressResponse.getResult().getStreetAddress();
                        String city = addressResponse.getResult().getCity();
                        String pin = addressResponse.getResult().getPin();
                        String landmark = addressResponse.getResult().getLandmark();
                        // The list holds the parts that were non-empty before trimming, in the
                        // order entity number, street, city, pin, landmark.
                        ArrayList list = new ArrayList<>();
                        if (!TextUtils.isEmpty(entityNumber)) {
                            list.add(entityNumber);
                        }
                        if (!TextUtils.isEmpty(streetAddress)) {
                            streetAddress = streetAddress.trim();
                            list.add(streetAddress);
                        }
                        if (!TextUtils.isEmpty(city)) {
                            list.add(city);
                        }
                        // A pin of "0" or "000" is not listed; any other non-empty pin is listed
                        // as saved.
                        if (!TextUtils.isEmpty(pin) && !pin.matches("[+-]?0+")) {
                            list.add(pin);
                        }
                        if (!TextUtils.isEmpty(landmark)) {
                            landmark = landmark.trim();
                            list.add(landmark);
                        }
                        // The street and landmark tested here are the trimmed values, so
                        // whitespace-only ones count as empty; a pin of "0" is non-empty and skips
                        // this branch.
                        if (TextUtils.isEmpty(entityNumber) && TextUtils.isEmpty(streetAddress)
                                && TextUtils.isEmpty(city) && TextUtils.isEmpty(pin) && TextUtils.isEmpty(landmark)) {
                            // no address saved yet: offer to add one
                            activity.binding.addressText.setVisibility(View.GONE);
                            activity.binding.updateLocation.setVisibility(View.VISIBLE);
                            activity.binding.updateLocation.setText("Update Office Address");
                            activity.setAddressAvailable(false);
                        } else if (!TextUtils.isEmpty(pin) && !pin.trim().matches("\\d+")) {
                            // A pin that is not a number cannot drive the availability checks.
                            activity.setAddressAvailable(false);
                        } else {
                            // A pin " 560001 " trims to "560001", and "0" also passes and is
                            // stored; an empty or null pin is stored as given.
                            activity.pincode = TextUtils.isEmpty(pin) ? pin : pin.trim();
                            activity.onAddressAvailable();
                            activity.setAddressAvailable(true);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            } else {
                activity.setAddressAvailable(false);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // This runs after both try blocks, so it sees every reply, including ones whose handling
        // threw.
        AppHelpers.describeRestResponse(response, "");
    }
}
