/*
 * Handles the product reward check for a scanned code in QrScannerActivity. After hiding the
 * loader it reads the reply payload. An already claimed valid code shows the "claimed" dialog, and
 * a valid unclaimed code goes with scanCode to handleRewardResponse. A 422 status shows the
 * server's message, and every other outcome, exceptions included, shows the "invalid" dialog.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerBPD;
import com.ralrenor.utecPartner.restObjects.ResponseBPDDetailsMessage;
import com.ralrenor.utecPartner.serviceObjects.rewardServiceObjects.data.ProductResponseData;
import com.ralrenor.utecPartner.serviceObjects.rewardServiceObjects.responseObject.ProductRewardResponse;

import java.util.Objects;

public final class QrScannerRewardListener implements NetworkManagerListenerBPD {
    private final QrScannerActivity activity;
    private final String scanCode;

    public QrScannerRewardListener(QrScannerActivity activity, String scanCode) {
        this.activity = activity;
        this.scanCode = scanCode;
    }

    @Override
    public final void onBpdDetailsResponse(ResponseBPDDetailsMessage response) {
        Objects.requireNonNull(activity);
        ProductResponseData data;
        try {
            String logMessage = "processRewardPointResponse: " + response;
            activity.hideLoading();
            // The cast assumes the reply is a ProductRewardResponse; any other type lands in the
            // catch and is reported as invalid.
            ProductRewardResponse productRewardResponse = (ProductRewardResponse) response;
            Objects.toString(productRewardResponse.getPayload());
            data = productRewardResponse.getPayload();

            if (data != null && "true".equalsIgnoreCase(data.getIs_valid())) {
                // A null claim flag throws here and ends in the catch, so the code is treated as
                // invalid.
                if (data.getIs_claim().equalsIgnoreCase("true")) {
                    String claimed = "claimed";
                    activity.showCodeStatusDialog(claimed);
                } else {
                    activity.handleRewardResponse(productRewardResponse, scanCode);
                }


            }

            else if(response.getStatusCode().equals(422)){
                // The payload's message is preferred; the top-level message is used only when
                // there is no payload.
                if(response.getPayload() != null){
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),response.getPayload().getMessage(),3);

                }else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),response.getMessage(),3);
                }
            }
            else {
                String invalid = "invalid";
                activity.showCodeStatusDialog(invalid);
            }
        } catch (Exception e) {
            // The failure path shows both the invalid dialog and the generic something-went-wrong
            // message.
            String invalid = "invalid";
            activity.showCodeStatusDialog(invalid);
            String message = e.getMessage();

            e.printStackTrace();
            activity.showMessage(activity.getString(R.string.f_something_went_wrong));
        }


    }
}
