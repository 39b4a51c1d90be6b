/*
 * Handles the payment receipt reply for TwoDPaymentSuccessActivity. When the reply carries a
 * download link, the link goes to the watermark service, whose reply is handled by
 * WatermarkResponseListener4 with a file name cut from the link. A failed reply hides the loader
 * and shows the receipt-not-available message.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.PaymentReceiptResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;

public final class ReceiptDownloadListener implements NetworkManagerListener {
    public final TwoDPaymentSuccessActivity activity;

    public ReceiptDownloadListener(TwoDPaymentSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            PaymentReceiptResponse serviceResponse = (PaymentReceiptResponse) response;
            if (serviceResponse.getResult() != null && !TextUtils.isEmpty(serviceResponse.getResult().getDownloadLink())) {
                String url = serviceResponse.getResult().getDownloadLink();
                // The name keeps its leading slash: for a link ending in /receipts/r1.pdf it is
                // "/r1.pdf".
                String fileName = url.substring(url.lastIndexOf('/'));
                String imgURL = serviceResponse.getResult().getDownloadLink();
                activity.binding.utecLoader.showUtecLoader(activity);
                // Without a connection no request is made and no message is shown; the loader is
                // still hidden below.
                if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true))
                {
                    try {
                        WatermarkRequest watermarkRequest = new WatermarkRequest();
                        watermarkRequest.setUrl(imgURL);
                        WaterMarkServiceCommunicator.getOrCreateInstance(activity).addWatermark(watermarkRequest, new WatermarkResponseListener4(activity, fileName));
                    } catch (Exception exp) {
                        exp.getMessage();
                        AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.payment_receipt_not_available), 3);
                    }
                }
            }
            // The loader is hidden right after addWatermark returns, and also when the link is
            // missing, so a success without a link shows no message.
            activity.binding.utecLoader.dismissUtecLoader(activity);
        } else {
            activity.binding.utecLoader.dismissUtecLoader(activity);
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.payment_receipt_not_available), 3);
        }

    }
}
