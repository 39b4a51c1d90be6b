/*
 * Handles the reply to saving order details for a detailed-estimation service request in
 * RequestServicePromocodeActivity. On "success" it logs a "Service Payment Status" event marked
 * Initiated to CleverTap and Facebook. It then either starts a payment through PaymentHelper with
 * the returned transaction id, or continues without payment when the amount payable reads as zero.
 * A null or failed response also continues without payment. A success without a transaction id
 * shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.PaymentHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class PaymentStatusResponseListener implements NetworkManagerListener {
   public final RequestServicePromocodeActivity activity;
   /**
    * Service request id captured when the listener is created. It is sent in both analytics events
    * and passed to the payment.
    */
   public final long srid;

   public PaymentStatusResponseListener(RequestServicePromocodeActivity activity, long srid) {
      this.activity = activity;
      this.srid = srid;
   }

   @Override
   public final void onResponse(RestResponse response) {
      long srid = this.srid;
      activity.loaderView.dismissUtecLoader(activity);
      String message = "Response " + response;
      if(response != null && "success".equals(response.getStatus())) {
         SaveOrderDetailsResponse orderResponse = (SaveOrderDetailsResponse)response;
         HashMap facebookParams = AppHelpers.singleEntryMap("ServiceName", "Detailed Estimation");
         HashMap cleverTapParams = AppHelpers.singleEntryMap("ServiceName", "Detailed Estimation");
         // Facebook receives SRID as a string and CleverTap as a Long, so the two maps hold the
         // same three keys with different value types.
         facebookParams.put("SRID", Long.toString(srid));
         cleverTapParams.put("SRID", Long.valueOf(srid));
         facebookParams.put("PaymentStatus", "Initiated");
         cleverTapParams.put("PaymentStatus", "Initiated");
         BaseApplication.cleverTapApi.pushEvent("Service Payment Status", cleverTapParams);
         FacebookUtils.logEvent("Service Payment Status", facebookParams, activity.getApplicationContext());
         // Zero is detected by matching the displayed amount text exactly against the
         // value_float_zero string. Any other text goes on to payment.
         if(!activity.amountPayableText.getText().toString().equals(activity.getResources().getString(R.string.value_float_zero))) {
            if(orderResponse.getResult() != null && !AppHelpers.isTransactionIdEmpty(orderResponse)) {
               StringBuilder builder = new StringBuilder();
               String payer;
               // The payment is tagged "forCustomer" when customerId is set and non-empty, and
               // "forSelf" otherwise.
               if(activity.customerId != null && !activity.customerId.isEmpty()) {
                  payer = "forCustomer";
               } else {
                  payer = "forSelf";
               }

               String paymentFor = builder.append(payer).toString();
               // The transaction id is stored on the activity before the payment starts, so the
               // activity keeps it after the call.
               activity.transactionId = orderResponse.getResult().getTransactionId();
               PaymentHelper.initialize(activity).startPayment(activity.amountPayable, "detailEstimate", activity.transactionId, srid, paymentFor, activity.paymentDetails, Boolean.valueOf(true));
            } else {
               AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            }
         } else {
            activity.proceedWithoutPayment();
         }
      } else {
         // A null or non-success response is not reported as an error; the flow simply continues
         // without payment.
         activity.proceedWithoutPayment();
      }
   }
}
