/*
 * Applies a saved address chosen by the user to the MandatoryPlans screen. Each non-empty part
 * (pincode, city, street) is collected for display and also copied into plans.updatePlotAddress.
 * Non-null coordinates go to plans.latitude and plans.longitude and into the request. The
 * collected parts are then shown in the toolbar, service availability is checked for the pincode,
 * and the combined coordinates are stored on plans.plotDetails. updatePlotAddress, binding and
 * plotDetails must be set before a selection arrives, or requireNonNull throws
 * NullPointerException.
 */
package com.ralrenor.utecPartner.activities.mandatory.plans;

import android.text.TextUtils;

import com.ralrenor.utecPartner.activities.CharSequenceJoiner;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreedDesignPlotDetails;
import com.ralrenor.utecPartner.databinding.ActivityMandatoryPageBinding;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdatePlotAddressRequestNew;

import java.util.ArrayList;
import java.util.Objects;

public final class PlansLocationListener implements SetSelectedLocationListener {

    public final MandatoryPlans plans;

    public PlansLocationListener(MandatoryPlans plans) {
        this.plans = plans;
    }

    @Override
    public final void onSavedAddressSelected(long l, SaveAddressDetails saveAddressDetails) {

        UpdatePlotAddressRequestNew addressRequest;
        ArrayList list = new ArrayList();
        // The pincode is turned into text before the emptiness check, and the order of the checks
        // (pin, city, street) fixes the display order. For example, pin 411001, city Pune and
        // street "MG Road" show as "411001, Pune, MG Road".
        if (!TextUtils.isEmpty(String.valueOf(saveAddressDetails.pincode))) {
            list.add(String.valueOf(saveAddressDetails.pincode));

            addressRequest = plans.updatePlotAddress;
            Objects.requireNonNull(addressRequest);
            addressRequest.pin = (String.valueOf(saveAddressDetails.pincode));

        }
        // TextUtils.isEmpty is true for null or empty text, so a missing part leaves the matching
        // field of updatePlotAddress at whatever value it already held.
        if (!TextUtils.isEmpty(saveAddressDetails.city)) {
            list.add(saveAddressDetails.city);

            addressRequest = plans.updatePlotAddress;
            Objects.requireNonNull(addressRequest);
            addressRequest.city = (saveAddressDetails.city.toString());
        }
        if (!TextUtils.isEmpty(saveAddressDetails.streetAddress)) {
            list.add(saveAddressDetails.streetAddress);
            addressRequest = plans.updatePlotAddress;
            Objects.requireNonNull(addressRequest);
            addressRequest.streetAddress = (saveAddressDetails.streetAddress.toString());
        }
        // latitude is boxed, since doubleValue is called below, so a missing value is null and
        // is skipped here.
        if (saveAddressDetails.latitude != null) {
            plans.latitude = String.valueOf(saveAddressDetails.latitude);
            addressRequest = plans.updatePlotAddress;
            Objects.requireNonNull(addressRequest);
            addressRequest.plotLatitude = String.valueOf(saveAddressDetails.latitude);
        }
        // As with latitude, a missing longitude is null and is skipped.
        if (saveAddressDetails.longitude != null) {
            plans.longitude = String.valueOf(saveAddressDetails.longitude);
            addressRequest = plans.updatePlotAddress;
            Objects.requireNonNull(addressRequest);
            addressRequest.plotLongitude = String.valueOf(saveAddressDetails.longitude);
        }

        ActivityMandatoryPageBinding binding = plans.binding;
        Objects.requireNonNull(binding);
        // Parts are joined with a comma and a space; when every part was empty, the list is empty
        // and the joined text is empty.
        binding.toolBar.addressText.setText(CharSequenceJoiner.join(", ", list));
        // The availability check gets the pincode text even when the pincode was skipped above.
        plans.checkServiceAvailability(String.valueOf(saveAddressDetails.pincode));
        ThreedDesignPlotDetails plotDetails = plans.plotDetails;
        Objects.requireNonNull(plotDetails);
        // Stored latitude first, then longitude. For example, latitude 19.0 and longitude 72.8
        // give "19.0, 72.8". Skipped when either coordinate is missing.
        if (saveAddressDetails.latitude != null && saveAddressDetails.longitude != null) {
            plotDetails.geoCoordinates = (saveAddressDetails.latitude.doubleValue() + ", " + saveAddressDetails.longitude.doubleValue());
        }
    }
}
