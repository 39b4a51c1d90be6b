/*
 * Fills RainWaterGetDetailsActivity's form from a user-details-by-mobile response. The loader is
 * dismissed first, whatever the outcome. Only a status equal to "success", ignoring case, leads to
 * any field being set. Any exception ends the update silently, and fields already written keep
 * their new values. Other statuses change nothing and show no message.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.bundling.model.data.GetUserDetailsByMobilePayloadModel;
import com.ralrenor.utecPartner.bundling.model.response.GetUserDetailsByMobileResponse;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Locale;

public final class RainWaterUserDetailsListener implements NetworkManagerListener {
    public final RainWaterGetDetailsActivity activity;

    public RainWaterUserDetailsListener(RainWaterGetDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        try {
            // Lowercasing with Locale.ROOT lets "SUCCESS" match on any device locale. A null
            // status throws and lands in the catch below.
            if ("success".equals(response.getStatus().toLowerCase(Locale.ROOT))) {
                GetUserDetailsByMobileResponse detailsResponse = (GetUserDetailsByMobileResponse) response;
                if (detailsResponse.getPayload() != null) {
                    GetUserDetailsByMobilePayloadModel payload = detailsResponse.getPayload();
                    if (payload != null) {
                        // requestedForUserId is set before the input fields, so it keeps its value even if a
                        // later step throws.
                        activity.requestedForUserId = detailsResponse.getPayload().getUserDetails().getUserId();
                        // The name is written only when non-empty, so text already in nameEdit
                        // survives an empty name.
                        if (!TextUtils.isEmpty(payload.getUserDetails().getUserName())) {
                            activity.nameEdit.setText(payload.getUserDetails().getUserName());
                        }
                        activity.numberEdit.setText(String.valueOf(payload.getUserDetails().getMobile()));
                        // String.valueOf of a non-null plot area is empty only when the area
                        // itself renders as an empty string.
                        if (payload.getUserDetails().getPlotArea() != null
                                && !TextUtils.isEmpty(String.valueOf(payload.getUserDetails().getPlotArea()))) {
                            // Plot area comes as "<value> <unit>"
                            String[] parts = String.valueOf(payload.getUserDetails().getPlotArea()).split("\\s+");
                            // For "1200 sqft" the split gives "1200" and "sqft". A value with no
                            // whitespace has no parts[1], so the next line throws and the area
                            // field stays as it was.
                            String areaValue = parts[0];
                            String areaUnit = parts[1];
                            activity.plotArea.setText(areaValue.trim());
                            int plotDimensionIndex = Dimensions.getPlotDimensionIndex(areaUnit);
                            // A negative index leaves the spinner's current selection unchanged.
                            if (plotDimensionIndex > -1) {
                                activity.areaUnitSpinner.setSelection(plotDimensionIndex);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
