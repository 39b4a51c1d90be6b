/*
 * Handles the reply to a referral code lookup. The dismiss runnable is posted to the UI thread
 * first, whatever the reply. Only a success status, compared without regard to case, goes further,
 * and then the reply's message picks the outcome. The fetched message opens name capture and
 * closes this screen, while the not-found message shows an invalid code toast and clears the
 * field.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.ReferralCodeDetailResponse;

public final class ReferralCodeResponseListener2 implements NetworkManagerListener {
    public final OnboardingReferalActivity referralActivity;

    public ReferralCodeResponseListener2(OnboardingReferalActivity referralActivity) {
        this.referralActivity = referralActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Access the outer class instance

        referralActivity.runOnUiThread(new OnboardingReferralDismissRunnable(referralActivity));
        if (response != null && response.getStatus() != null && "success".equalsIgnoreCase(response.getStatus())) {
            // Cast response to ReferralCodeDetailResponse
            ReferralCodeDetailResponse referralCodeDetailResponse = (ReferralCodeDetailResponse) response;
            referralCodeDetailResponse.getData();
            referralCodeDetailResponse.toString();
            if (referralCodeDetailResponse.getMessage() != null) {
                // Messages are compared exactly, case included, so any other text or a null
                // message leaves the screen as it is.
                if (referralCodeDetailResponse.getMessage().toString().equals("Referral code details fetched successfully.")) {
                    referralActivity.startActivity(new Intent(referralActivity, OnBoardingNameCaptureActivity.class));
                    referralActivity.finish();
                } else if (referralCodeDetailResponse.getMessage().toString().equals("Record does not exist.")) {
                    AndroidDesignHelper.showStatusToast(referralActivity, "Invalid Referral Code", 2);
                    referralActivity.referralEditText.getText().clear();
                }
            }
        }
    }
}
