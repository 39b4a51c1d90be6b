/*
 * Handles the pay button on the additional-payment screen. A positive amountPayable sends a
 * save-order request, and zero or less opens AdditionalPaymentSuccessActivity marked as not
 * completed. Refund transactions build the request here and send it through
 * IndividialBundlePricingServiceCommunicator, with AdditionalPaymentResponseListener taking the
 * reply. Every other transaction type goes through OrderDetailsCommunicator, which is handed the
 * loader view. Most request fields are read from PaymentSummarySingleton, so it must already be
 * filled when the button is tapped.
 */
package com.ralrenor.utecPartner.activities

import android.content.Intent
import android.view.View
import com.ralrenor.utecPartner.communicators.IndividialBundlePricingServiceCommunicator
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest
import com.ralrenor.utecPartner.utils.PaymentSummarySingleton

class AdditionalPaymentClickListener2 (private val activity: AdditionalPaymentActivity) : View.OnClickListener  {
    override fun onClick(v: View) {
        // amountPayable must be non-null here, because the !! throws otherwise. An amount of
        // exactly 0 takes the else branch and opens the success screen.
        if (activity.amountPayable!! > 0) {
			if (activity.transactionType == "REFUND_TRANSACTION") {
				val networkHelper = NetworkHelper.getOrCreateInstance(activity.applicationContext)
				if (networkHelper.isNetworkAvailable(true)) {
					// The loader is shown only after the network check passes. With no network, no
					// loader appears and the tap does nothing.
					activity.binding.utecLoaderView.showUtecLoader(activity)
					val saveOrderDetailsRequest = SaveOrderDetailsRequest()
					saveOrderDetailsRequest.platformId = 2
					saveOrderDetailsRequest.totalPlotArea = PaymentSummarySingleton.totalPlotArea
					saveOrderDetailsRequest.promoCodeId = activity.promoCodeId
					// The refund path takes userId from PaymentSummarySingleton, while the other
					// path reads it from SharedPreferencesHelper.
					saveOrderDetailsRequest.userId = PaymentSummarySingleton.userId
					saveOrderDetailsRequest.pincode = PaymentSummarySingleton.pincode
					saveOrderDetailsRequest.floorCount = PaymentSummarySingleton.floorCount
					// Inside this branch transactionType is REFUND_TRANSACTION, so amount is sent
					// as 0.0 rather than amountPayable, and the refund reason below is set.
					saveOrderDetailsRequest.amount = if (activity.transactionType == "ADDITIONAL_TRANSACTION") activity.amountPayable else 0.0
					if (activity.transactionType != "ADDITIONAL_TRANSACTION") {
						saveOrderDetailsRequest.refundReasonStr = "Customer initiated refund for updated Plot/Floor Details"
					}
					saveOrderDetailsRequest.vendorId = PaymentSummarySingleton.vendorId
					saveOrderDetailsRequest.addOnId = PaymentSummarySingleton.addOnId
					saveOrderDetailsRequest.serviceRequestId = PaymentSummarySingleton.serviceRequestId
					saveOrderDetailsRequest.transactionType = activity.transactionType
					IndividialBundlePricingServiceCommunicator(activity).saveOrderDetails(saveOrderDetailsRequest, AdditionalPaymentResponseListener(activity))
				}
			} else if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)) {
                val saveOrderDetailsRequest = SaveOrderDetailsRequest()
                saveOrderDetailsRequest.platformId = 2
                saveOrderDetailsRequest.totalPlotArea = PaymentSummarySingleton.totalPlotArea
                saveOrderDetailsRequest.promoCodeId = activity.promoCodeId
                saveOrderDetailsRequest.userId = SharedPreferencesHelper.getOrCreateInstance(activity).userId
                saveOrderDetailsRequest.pincode = PaymentSummarySingleton.pincode
                saveOrderDetailsRequest.floorCount = PaymentSummarySingleton.floorCount
                saveOrderDetailsRequest.amount = activity.amountPayable
                saveOrderDetailsRequest.vendorId = PaymentSummarySingleton.vendorId
                saveOrderDetailsRequest.addOnId = PaymentSummarySingleton.addOnId
                saveOrderDetailsRequest.serviceRequestId = PaymentSummarySingleton.serviceRequestId
                saveOrderDetailsRequest.transactionType = activity.transactionType

                // No loader is shown on this path before the call; the loader view is passed to
                // OrderDetailsCommunicator instead.
                OrderDetailsCommunicator.saveOrderDetails(activity, saveOrderDetailsRequest, activity.binding.utecLoaderView)
            }
        } else {
			val intent = Intent(activity, AdditionalPaymentSuccessActivity::class.java)
			intent.putExtra("requestType", activity.requestType)
			intent.putExtra("paymentNotCompleted", true)
			// The payable extra carries the transaction type string, not an amount.
			intent.putExtra("payable", activity.transactionType)
			activity.startActivity(intent)
        }
	}
}
