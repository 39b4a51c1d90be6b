/*
 * Reads the plot details from a plot-address reply and stores the reply's pin code in the
 * fragment's lastQuery. A non-success status, or any exception while reading a success reply,
 * shows a generic error toast built from the fragment's resources on the Facebook SDK application
 * context. Exceptions outside that, such as a failing cast or toast, are only logged.
 */
package com.ralrenor.utecPartner.fragments;

import android.text.TextUtils;
import android.util.Log;

import com.facebook.LoggingBehavior;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetPlotAddressResponse;
import com.ralrenor.utecPartner.values.RegulatoryConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class PlotAddressResponseListener implements NetworkManagerListener {
    public final MyWorkFragment fragment;

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(fragment);
        String logMessage = "processPlotAddressResponse: " + restResponse;
        try {
            if ("success".equals(restResponse.getStatus())) {
                GetPlotAddressResponse getPlotAddressResponse = (GetPlotAddressResponse) restResponse;
                // Any exception here, for example a NullPointerException when getResult() is null,
                // skips the lastQuery update and shows the toast.
                try {
                    String plotArea = getPlotAddressResponse.getResult().getPlotArea();
                    String plotWidth = getPlotAddressResponse.getResult().getPlotWidth();
                    String plotNumber = getPlotAddressResponse.getResult().getPlotNumber();
                    String streetAddress = getPlotAddressResponse.getResult().getStreetAddress();
                    String locationValue = getPlotAddressResponse.getResult().getCity();
                    String pincode = getPlotAddressResponse.getResult().getPin();
                    String landmark = getPlotAddressResponse.getResult().getLandmark();
                    Dimensions.getPlotDimensionIndex(plotArea);
                    if (plotWidth != null) {
                        Arrays.asList(RegulatoryConstants.getDIMENSIONS()).indexOf(plotWidth);
                    }
                    ArrayList<String> addressParts = new ArrayList<>();
                    if (!TextUtils.isEmpty(plotNumber)) {
                        addressParts.add(plotNumber);
                    }
                    if (!TextUtils.isEmpty(streetAddress)) {
                        addressParts.add(streetAddress.trim());
                    }
                    if (!TextUtils.isEmpty(locationValue)) {
                        addressParts.add(locationValue);
                    }
                    // Long.parseLong throws NumberFormatException for a non-numeric pin code,
                    // which lands in the catch below before lastQuery is set; a value such as
                    // "000000" parses to 0 and is left out.
                    if (!TextUtils.isEmpty(pincode) && 0 != Long.parseLong(pincode)) {
                        addressParts.add(pincode);
                    }
                    if (!TextUtils.isEmpty(landmark)) {
                        addressParts.add(landmark.trim());
                    }
                    // Set for every readable reply, including an empty or null pin code.
                    fragment.lastQuery = pincode;

                } catch (Exception e) {
                    AndroidDesignHelper.showLongToast(com.facebook.FacebookSdk.getApplicationContext(), fragment.getResources().getString(R.string.common_default_error_message));
                }
                // Returning here keeps the toast below for replies whose status is not success.
                return;
            }
            AndroidDesignHelper.showLongToast(com.facebook.FacebookSdk.getApplicationContext(), fragment.getResources().getString(R.string.common_default_error_message));
        } catch (Exception e) {
            // The log message carries the reply's text form, built before any work starts.
            Log.e("PlotAddressResponseListener", logMessage, e);
        }
    }

    public PlotAddressResponseListener(MyWorkFragment myWorkFragment) {
        this.fragment = myWorkFragment;
    }
}
