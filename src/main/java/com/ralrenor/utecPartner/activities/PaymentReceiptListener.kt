/*
 * Handles the payment-receipt reply. When the reply carries a download link, it asks
 * WaterMarkServiceCommunicator to watermark that URL and hands the file name to
 * WatermarkResponseListener3, which downloads and opens the result. A failed status shows the
 * receipt-not-available toast.
 */
package com.ralrenor.utecPartner.activities

import android.text.TextUtils
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.communicators.WaterMarkServiceCommunicator
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.PaymentReceiptResponse
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest

class PaymentReceiptListener(val activity: PaymentSuccessfulActivity) : NetworkManagerListener<String> {

    override fun onResponse(response: RestResponse) {
        if (response != null && "success" == response.status) {
            val paymentReceiptResponse: PaymentReceiptResponse = response as PaymentReceiptResponse
            val result = paymentReceiptResponse.result
            // A null result or an empty link ends without a toast and only dismisses the loader.
            if (result != null && !TextUtils.isEmpty(result.downloadLink)) {
                val urlString: String = paymentReceiptResponse.result.downloadLink as String
                // The name starts at the last slash and keeps it, so a link ending in
                // /files/r1.pdf gives /r1.pdf.
                val fileName = urlString.substring(urlString.lastIndexOf('/'))
                activity.binding.loaderView.showUtecLoader(activity)
                val networkHelper = NetworkHelper.getOrCreateInstance(activity)
                // With no network, the request is skipped and no message is shown from here.
                if (networkHelper.isNetworkAvailable(true)) {
                    try {
                        val watermarkRequest = WatermarkRequest()
                        watermarkRequest.url = urlString
                        WaterMarkServiceCommunicator.getOrCreateInstance(activity).addWatermark(watermarkRequest, WatermarkResponseListener3(activity, fileName))
                    } catch (e: Exception) {
                        e.message
                        AndroidDesignHelper.showStatusToast(activity, activity.resources.getString(R.string.payment_receipt_not_available), 2)
                    }
                }
            }
            activity.binding.loaderView.dismissUtecLoader(activity)
        } else {
            activity.binding.loaderView.dismissUtecLoader(activity)
            AndroidDesignHelper.showStatusToast(activity, activity.resources.getString(R.string.payment_receipt_not_available), 2)
        }
    }
}
