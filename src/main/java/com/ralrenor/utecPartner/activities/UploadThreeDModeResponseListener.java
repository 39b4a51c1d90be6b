/*
 * Fills the 3D model upload form from a typical profile data response. Plot area and width strings
 * are split into a number and a unit: the number goes into a text field and the unit picks a
 * spinner entry. The floor count checks one of four toggles. Only a "success" status of the
 * expected response type is used, and any failure while filling the form shows the default error
 * toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProfileTypicalDataResponse;
import com.ralrenor.utecPartner.values.RegulatoryConstants;

import java.util.Arrays;

public final class UploadThreeDModeResponseListener implements NetworkManagerListener {
    public final UploadThreeDModeActivity activity;

    public UploadThreeDModeResponseListener(UploadThreeDModeActivity uploadThreeDModeActivity) {
        this.activity = uploadThreeDModeActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        GetProfileTypicalDataResponse getProfileTypicalDataResponse;
        try {
            // A non-success status returns quietly, and a response of another type fails the cast
            // and returns through the catch, so the form stays untouched in both cases.
            if (!"success".equals(restResponse.getStatus())) {
                return;
            }
            getProfileTypicalDataResponse = (GetProfileTypicalDataResponse) restResponse;
        } catch (Exception e) {
            e.toString();
            return;
        }
        try {
            if (getProfileTypicalDataResponse.getResult() == null) {
                return;
            }
            String plotArea = getProfileTypicalDataResponse.getResult().getPlotArea();
            if (plotArea != null) {
                // The value is split on runs of whitespace, so "1200 sqft" gives "1200" for the
                // field and "sqft" for the unit lookup. A value with no unit makes split[1] throw,
                // which reaches the outer catch and shows the error toast.
                String[] split = getProfileTypicalDataResponse.getResult().getPlotArea().split("\\s+");
                String plotAreaValue = split[0];
                String plotAreaUnit = split[1];
                activity.plotArea.setText(plotAreaValue.trim());
                int plotDimensionIndex = Dimensions.getPlotDimensionIndex(plotAreaUnit);
                // A unit that Dimensions does not know returns -1, which leaves the spinner at its
                // current selection while the number is still filled in.
                if (plotDimensionIndex > -1) {
                    activity.areaSpinner.setSelection(plotDimensionIndex);
                }
            }
            if (getProfileTypicalDataResponse.getResult().getPlotWidth() != null) {
                String[] split2 = getProfileTypicalDataResponse.getResult().getPlotWidth().split("\\s+");
                String plotWidthValue = split2[0];
                String plotWidthUnit = split2[1];
                activity.plotWidth.setText(plotWidthValue.trim());
                // The width unit is matched against the RegulatoryConstants dimension list, so the
                // spinner index equals that unit's position in the list.
                int indexOf = Arrays.asList(RegulatoryConstants.getDIMENSIONS()).indexOf(plotWidthUnit);
                if (indexOf > -1) {
                    activity.sizeSpinner.setSelection(indexOf);
                    activity.dimensionSizeArrayAdapter.notifyDataSetChanged();
                }
            }
            // String.valueOf turns a null count into the text "null", which reaches the final
            // branch and unchecks all four toggles.
            String floorCount = String.valueOf(getProfileTypicalDataResponse.getResult().getFloorCount());
            if (floorCount.equals("0")) {
                // Each of the branches for counts 0 through 3 only checks its own toggle and
                // leaves the other three as they were.
                activity.groundToggle.setChecked(true);
            } else if (floorCount.equals("1")) {
                activity.ground1Toggle.setChecked(true);
            } else if (floorCount.equals("2")) {
                activity.ground2Toggle.setChecked(true);
            } else if (floorCount.equals("3")) {
                activity.ground3Toggle.setChecked(true);
            } else {
                activity.groundToggle.setChecked(false);
                activity.ground1Toggle.setChecked(false);
                activity.ground2Toggle.setChecked(false);
                activity.ground3Toggle.setChecked(false);
            }
        } catch (Exception e) {
            // A failure while showing the toast is itself swallowed, so this callback never
            // throws.
            try {
                AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
            } catch (Exception e1) {
                e1.toString();
            }
        }
    }
}
