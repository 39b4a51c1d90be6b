/*
 * Receives the customer-call lookup reply for ConsultancyServicesMainActivity: on a "success"
 * status it stores the call-to-action value as the customer care phone and shows it with the card
 * text, and on any other status it shows the default error message.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse;

public final class CustomerCallResponseListener implements NetworkManagerListener {
    public final ConsultancyServicesMainActivity activity;

    public CustomerCallResponseListener(final ConsultancyServicesMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        // The status match is case-sensitive, so only exactly "success" is accepted, and the cast
        // assumes such a reply is a GetCustomerCallResponse.
        if ("success".equals(response.getStatus())) {
            GetCustomerCallResponse callResponse = (GetCustomerCallResponse) response;
            // A missing result or an empty ctaValue leaves the stored phone and both views
            // unchanged and shows no message.
            if (callResponse.getResult() != null && callResponse.getResult() != null
                    && !TextUtils.isEmpty(callResponse.getResult().getCtaValue())) {
                String ctaValue = activity.customerCarePhone = callResponse.getResult().getCtaValue();
                activity.customerCareView.setText(ctaValue);
                activity.contentText.setText(callResponse.getResult().getCardText());
            }
        } else {
            AppHelpers.showConsultancyMainMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
