package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetPartnerPersonalDetailsResponse;

/**
 * UserReferralResponseListener is a {@link NetworkManagerListener} implemented object that handles response
 * from service and sets the response to {@link UserReferralActivity} via casting the response
 * of type {@link RestResponse} to {@link GetPartnerPersonalDetailsResponse} and sets the response values to
 * {@link UserReferralActivity} variables
 */

public final class UserReferralResponseListener implements NetworkManagerListener {

    public final UserReferralActivity activity;

    public UserReferralResponseListener(UserReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.showRequestError();

        // A null response or an empty status returns with no fields changed.
        if (((response == null) || TextUtils.isEmpty(response.getStatus()))) {
            return;
        }

        // Any status other than "success" is ignored.
        if ("success".equals(response.getStatus())) {
            GetPartnerPersonalDetailsResponse partnerPersonalDetailsResponse =
                    (GetPartnerPersonalDetailsResponse) response;

            if ((partnerPersonalDetailsResponse != null) && (partnerPersonalDetailsResponse.getResult() != null)) {
                // On success, both fields are overwritten from the result, possibly with nulls. A
                // null result keeps the previous values. businessContactNumber takes the alternate
                // contact number.
                activity.businessContactNumber = partnerPersonalDetailsResponse.getResult()
                        .getAlternateContactNumber();
                activity.referrerName = partnerPersonalDetailsResponse.getResult().getName();
            }
        }
    }
}
