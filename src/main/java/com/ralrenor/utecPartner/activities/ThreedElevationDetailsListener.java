/*
 * Fills the elevation form of the experience screen from a design detail reply. On success with a
 * result, the result is stored on the activity. The plot address is then written, the matching
 * floor count option is checked, and the plot area is split into its number and unit. A success
 * reply with no result shows the default error message, and other statuses change nothing but the
 * loader. The loader is dismissed at the end in every case that does not throw.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;

public final class ThreedElevationDetailsListener implements NetworkManagerListener {
    public final ExperienceThreedElevationActivity activity;

    public ThreedElevationDetailsListener(ExperienceThreedElevationActivity threedElevationActivity) {
        this.activity = threedElevationActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            GetMyDesignDetailResponse response = (GetMyDesignDetailResponse) restResponse;
            if (response.getResult() != null) {
                MyDesignDetailVr result = response.getResult();
                // Later reads go through activity.designDetail, which holds this same result
                // from here on.
                activity.designDetail = result;
                if (result != null) {
                    // The helper builds the address text from the whole stored detail and sets it
                    // on the address view.
                    if (result.getPlotDetails() != null && activity.designDetail.getPlotDetails().getPlotAddress() != null) {
                        TextView plotAddressView = activity.plotAddressText;
                        AppHelpers.setVrAddressStringFromDetails(activity.designDetail, plotAddressView);
                    }
                    if (activity.designDetail.getHouseDetails() != null) {
                        String floorCount = activity.designDetail.getHouseDetails().getFloorCount();
                        if (floorCount != null) {
                            // Select the option matching the saved floor count
                            if (AppHelpers.equalsElevationResource(activity, R.string.hd_ground_plus_new, floorCount)) {
                                activity.groundFloorOption.setChecked(true);
                                // selectedFloor is set to "0" through "3" for the four ground
                                // options, in the same order as the checks.
                                activity.selectedFloor = "0";
                            } else if (AppHelpers.equalsElevationResource(activity, R.string.ground_1_floor, floorCount)) {
                                activity.groundPlusOneOption.setChecked(true);
                                activity.selectedFloor = "1";
                            } else if (AppHelpers.equalsElevationResource(activity, R.string.ground_2_floor, floorCount)) {
                                activity.groundPlusTwoOption.setChecked(true);
                                activity.selectedFloor = "2";
                            } else if (AppHelpers.equalsElevationResource(activity, R.string.hd_ground_3_new, floorCount)) {
                                activity.groundPlusThreeOption.setChecked(true);
                                activity.selectedFloor = "3";
                            } else if (AppHelpers.equalsElevationResource(activity, R.string.pd_others, floorCount)) {
                                // Choosing others checks that option but leaves selectedFloor at
                                // its earlier value.
                                activity.othersOption.setChecked(true);
                            } else {
                                // An unknown floor count clears all five options, and
                                // selectedFloor keeps its earlier value.
                                activity.groundFloorOption.setChecked(false);
                                activity.groundPlusOneOption.setChecked(false);
                                activity.groundPlusTwoOption.setChecked(false);
                                activity.groundPlusThreeOption.setChecked(false);
                                activity.othersOption.setChecked(false);
                            }
                        } else {
                            // A missing floor count likewise clears every option.
                            activity.groundFloorOption.setChecked(false);
                            activity.groundPlusOneOption.setChecked(false);
                            activity.groundPlusTwoOption.setChecked(false);
                            activity.groundPlusThreeOption.setChecked(false);
                            activity.othersOption.setChecked(false);
                        }
                    }
                    if (activity.designDetail.getPlotDetails() != null && activity.designDetail.getPlotDetails().getPlotArea() != null) {
                        // Plot area is stored as "<value> <unit>"
                        String[] parts = activity.designDetail.getPlotDetails().getPlotArea().split("\\s+");
                        String areaValue = parts[0];
                        String areaUnit = parts.length > 1 ? parts[1] : "";
                        activity.plotAreaEditText.setText(areaValue.trim());
                        // The unit is looked up in the plot dimension list. A negative result
                        // means no match, and the spinner then keeps its current selection.
                        int plotDimensionIndex = Dimensions.getPlotDimensionIndex(areaUnit);
                        if (plotDimensionIndex > -1) {
                            activity.plotUnitSpinner.setSelection(plotDimensionIndex);
                        }
                    }
                } else {
                    AppHelpers.showExperienceElevationContextMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                }
            } else {
                AppHelpers.showExperienceElevationContextMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        }
        // This runs after every branch, including a status other than success.
        activity.utecLoader.dismissUtecLoader(activity);
    }
}
