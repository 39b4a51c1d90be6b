/*
 * Fills the Vaastu request form from a user-details lookup by mobile number. A non-null response
 * with status "success" in any case sets the user name and userId, then, when a plot area is
 * present, splits it on whitespace, converts known units to square feet, writes the figure to
 * plotAreaInput and selects spinner position 0. Null responses and other statuses are ignored
 * without a message.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.util.Log;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.model.response.GetUserDetailsByMobileResponse;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;

public final class UserDetailsByMobileListener implements NetworkManagerListener {
    public final VaastuServiceRequestActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = VaastuServiceRequestActivity.TAG;
        if (restResponse != null) {
            try {
                // With equalsIgnoreCase, "Success" and "SUCCESS" are accepted as well.
                if (!TextUtils.isEmpty(restResponse.getStatus()) && "success".equalsIgnoreCase(restResponse.getStatus())) {
                    GetUserDetailsByMobileResponse getUserDetailsByMobileResponse = (GetUserDetailsByMobileResponse) restResponse;
                    if (getUserDetailsByMobileResponse.getPayload() != null) {
                        // getUserDetails() is not null-checked. A null throws into the outer catch,
                        // which leaves every field unset and shows the default error message.
                        activity.userNameField.setText(getUserDetailsByMobileResponse.getPayload().getUserDetails().getUserName());
                        activity.userId = getUserDetailsByMobileResponse.getPayload().getUserDetails().getUserId();
                        // nullToEmpty lets a null plot area skip this block instead of throwing.
                        if (!CommonUtils.nullToEmpty(getUserDetailsByMobileResponse.getPayload().getUserDetails().getPlotArea()).isEmpty()) {
                            String plotArea = getUserDetailsByMobileResponse.getPayload().getUserDetails().getPlotArea();
                            try {
                                // Trace: "2 Guntha" gives 2 × 1089 = "2178.0"; "100 Sq.m" gives
                                // 100 × 10.7639 = "1076.39"; another unit such as "1200 sqft"
                                // keeps "1200"; a single token such as "1500" takes the else
                                // branch and is written as it is.
                                if (plotArea.split("\\s+").length > 1) {
                                    String area = plotArea.split("\\s+")[0];
                                    String unit = plotArea.split("\\s+")[1];
                                    if (area != null) {
                                        // Convert the plot area to square feet
                                        if (unit.equalsIgnoreCase("Guntha")) {
                                            // Double.toString keeps a trailing ".0", so 2 Guntha
                                            // shows as "2178.0" rather than "2178".
                                            area = String.valueOf(Double.parseDouble(area) * 1089.0d);
                                        } else if (unit.equalsIgnoreCase("Sq.m")) {
                                            // String.format uses the default locale, so the
                                            // decimal separator follows the device: "1076.39" or
                                            // "1076,39".
                                            area = String.format("%.2f", Double.valueOf(Double.parseDouble(area) * 10.7639d));
                                        }
                                        activity.plotAreaInput.setText(area.trim());
                                        // Position 0 is selected in both the split and the
                                        // single-token case, whatever unit the text had.
                                        activity.areaUnitSpinner.setSelection(0);
                                    }
                                } else {
                                    activity.plotAreaInput.setText(plotArea.trim());
                                    activity.areaUnitSpinner.setSelection(0);
                                }
                            } catch (Exception e3) {
                                // A bad number such as "abc Guntha" is caught here, so the name
                                // and userId set above stay and no toast shows.
                                e3.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e4) {
                // Logged under the activity's TAG, then the default error message is shown as a
                // long toast.
                Log.e(tag, "Failed to fill user details from response", e4);
                AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    public UserDetailsByMobileListener(VaastuServiceRequestActivity vaastuServiceRequestActivity) {
        this.activity = vaastuServiceRequestActivity;
    }
}
