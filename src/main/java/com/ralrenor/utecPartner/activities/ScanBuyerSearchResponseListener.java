/*
 * Handles the reply to a buyer lookup in ScanBuyerQrOrMobile. The generic error state is shown
 * first. A "success" reply with at least one buyer then starts cash payout OTP verification for
 * the first buyer's mobile, using the activity's scanned QR codes and total reward points. A
 * success reply with an empty list shows its message as a toast. A failure status or any exception
 * shows the no-buyer-found state.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.responseObject.BuyerSearchResponse;

import java.util.List;

public final class ScanBuyerSearchResponseListener implements NetworkManagerListener {
    private final ScanBuyerQrOrMobile activity;

    public ScanBuyerSearchResponseListener(ScanBuyerQrOrMobile activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response1) {


        activity.showGenericError();

        try {
            // The cast runs before the status check, so a reply of another type goes straight to
            // the no-buyer-found path through the catch.
            BuyerSearchResponse response = (BuyerSearchResponse) response1;
            if ("success".equalsIgnoreCase(response1.getStatus())) {
                if (response.getPayload().size() > 0) {
                    // Only the first buyer in the payload is used, even when several match.
                    String name = response.getPayload().get(0).getName();
                    String mobile = response.getPayload().get(0).getMobile();

                    List<String> qrCodes = activity.qrCodes;
                    // Both point arguments are taken from activity.totalRewardPoints.
                    int rewardPoints = activity.totalRewardPoints;
                    int redeemPoints = activity.totalRewardPoints;
                    activity.verifyCashPayoutOtp("1111", qrCodes, mobile, rewardPoints, redeemPoints);

                } else {
                    AndroidDesignHelper.showLongToast(activity, response.getMessage());
                }
            } else {
                activity.showNoBuyerFound();
            }
        } catch (Exception e) {
            activity.showNoBuyerFound();
        }

    }
}
