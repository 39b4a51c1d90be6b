package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Handles the reply to the family members update of the plan entry. The family counts that were sent are
 * kept with it. A failed reply counts one error in the code shared with the other update and shows
 * the error message.
 */
public final class ProfileUpdateFamilyCallback implements NetworkManagerListener {
    public final HomePlanEntryDetailActivity activity;
    public final String memberCount, infantCount, kidsCount, adultCount, seniorCount;
    public final int[] errorResultCode;

    public ProfileUpdateFamilyCallback(HomePlanEntryDetailActivity activity, String memberCount, String infantCount, String kidsCount, String adultCount, String seniorCount, int[] errorResultCode) {
        this.activity = activity;
        this.memberCount = memberCount;
        this.infantCount = infantCount;
        this.kidsCount = kidsCount;
        this.adultCount = adultCount;
        this.seniorCount = seniorCount;
        this.errorResultCode = errorResultCode;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response == null || !"success".equals(response.getStatus())) {
            errorResultCode[0]++;
            String message = response != null && response.getException() != null && response.getException().getError() != null
                    ? response.getException().getError().getMessage() : null;
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    message != null ? message : activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
