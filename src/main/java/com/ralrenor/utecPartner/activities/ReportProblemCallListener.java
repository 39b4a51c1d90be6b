package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse;

/**
 * Fills the report-problem contact card with the customer care number, which the call button
 * dials. Any other reply leaves the card as it is.
 */
public final class ReportProblemCallListener implements NetworkManagerListener {
    public final ReportProblemActivity activity;

    public ReportProblemCallListener(ReportProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            GetCustomerCallResponse callResponse = (GetCustomerCallResponse) response;
            if (callResponse.getResult() != null && !TextUtils.isEmpty(callResponse.getResult().getCtaValue())) {
                activity.phoneNumber = callResponse.getResult().getCtaValue();
                activity.customerCarePhone.setText(activity.phoneNumber);
            }
        }
    }
}
