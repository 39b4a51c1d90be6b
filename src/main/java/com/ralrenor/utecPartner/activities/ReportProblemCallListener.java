/*
 * Fills the report-a-problem screen's customer care number from the call-details reply. A success
 * reply with a non-empty value is split into three groups and shown; any other status shows the
 * default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse;

public final class ReportProblemCallListener implements NetworkManagerListener {

    public final ReportProblemActivity activity;

    public ReportProblemCallListener(ReportProblemActivity reportProblemActivity) {
        activity = reportProblemActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        // The reply is read without a null check, so it must be non-null here.
        if ("success".equals(restResponse.getStatus())) {
            GetCustomerCallResponse response = (GetCustomerCallResponse) restResponse;
            if (response.getResult() != null) {
                if (response.getResult() != null && !TextUtils.isEmpty(response.getResult().getCtaValue())) {
                    // The value needs at least 11 characters for the substrings below, and any
                    // past the eleventh are dropped: 01234567890 becomes 0123 456 7890.
                    activity.phoneNumber = response.getResult().getCtaValue();
                    // Formatting the phone number as "xxxx xxx xxxx"
                    activity.phoneNumber = activity.phoneNumber.substring(0, 4) + " " + activity.phoneNumber.substring(4, 7) + " " + activity.phoneNumber.substring(7, 11);
                    activity.customerCarePhone.setText(activity.phoneNumber);
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }

    }

}
