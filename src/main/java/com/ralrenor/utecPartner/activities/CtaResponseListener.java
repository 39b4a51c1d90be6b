/*
 * Receives the customer-call reply for ValueAddedInfoActivity. On success with a non-empty CTA
 * value, it stores that value as the activity's phone number and shows it together with the card
 * text. A success without a usable value leaves the screen as it was, and any other status shows
 * the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse;

import java.util.Objects;

public final class CtaResponseListener implements NetworkManagerListener {
    public final ValueAddedInfoActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        if ("success".equals(restResponse.getStatus())) {
            GetCustomerCallResponse getCustomerCallResponse = (GetCustomerCallResponse) restResponse;
            // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank CTA value
            // skips the update.
            if (getCustomerCallResponse.getResult() != null && getCustomerCallResponse.getResult() != null && !TextUtils.isEmpty(getCustomerCallResponse.getResult().getCtaValue())) {
                String ctaValue = getCustomerCallResponse.getResult().getCtaValue();
                activity.phoneNumber = ctaValue;
                activity.phoneNumberText.setText(ctaValue);
                activity.contentText.setText(getCustomerCallResponse.getResult().getCardText());
                return;
            }
            // A success without a value returns silently, with no toast, unlike the non-success
            // path below.
            return;
        }
        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
    }

    public CtaResponseListener(ValueAddedInfoActivity valueAddedInfoActivity) {
        this.activity = valueAddedInfoActivity;
    }
}
