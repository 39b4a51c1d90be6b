/*
 * Handles the customer-call reply for a FinancialServicesActivity. On "success" it copies the
 * reply's ctaValue into the activity's phoneNumber field; on any other status it leaves that field
 * as it was.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse;

public final class CtaValueListener implements NetworkManagerListener {
    public final FinancialServicesActivity activity;

public CtaValueListener(final FinancialServicesActivity activity) {
    this.activity = activity;
}

@Override
public void onResponse(final RestResponse response) {
        final FinancialServicesActivity host = activity;
final StringBuilder responseLog = new StringBuilder();
    responseLog.append("RES___").append(response);
    if ("success".equals(response.getStatus())) {
        final GetCustomerCallResponse getCustomerCallResponse = (GetCustomerCallResponse)response;
        // Both the result and its ctaValue must be non-null, so a reply without a value keeps the
        // previous phoneNumber.
        if (getCustomerCallResponse.getResult() != null && getCustomerCallResponse.getResult().getCtaValue() != null) {
            host.phoneNumber = getCustomerCallResponse.getResult().getCtaValue();
        }
    }
}
}
