/*
 * Fills the layout-plan info card from a customer-call reply. A "success" status, matched
 * case-sensitively, whose result has a non-empty call-to-action value sets the phone text and the
 * card text. Any other status shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse;

/**
 * Fills the call card of the layout plan info screen from the customer-call response.
 */
public final class CustomerCallCallback implements NetworkManagerListener {
    public final GetLayoutPlanInfoActivity activity;

    public CustomerCallCallback(final GetLayoutPlanInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        if ("success".equals(response.getStatus())) {
            GetCustomerCallResponse callResponse = (GetCustomerCallResponse) response;
            // A success reply with no result or an empty value updates nothing and shows no toast.
            if (callResponse.getResult() != null && !TextUtils.isEmpty(callResponse.getResult().getCtaValue())) {
                // The chained assignment also keeps the number in the activity's customerCarePhone
                // field, so other code in the activity can read it.
                String ctaValue = activity.customerCarePhone = callResponse.getResult().getCtaValue();
                activity.customerCarePhoneNumber.setText(ctaValue);
                activity.contentText.setText(callResponse.getResult().getCardText());
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
