/*
 * Handles the reply to a points-to-money transfer request, dismissing the loader first on every
 * reply. A success reply whose payload status is success or PENDING fills the activity's receipt
 * fields and then runs transferTask. These fields are the transfer id, the points and amount text,
 * the date, the account type and details, and the redeemed points. Every other outcome shows a
 * toast and closes the screen.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects.CallBPDVerifyRedeemResponse;

public final class TransferMoneyResponseListener implements NetworkManagerListener {

    public final UtecCornerTransferMoneyAccountyActivity activity;

    public TransferMoneyResponseListener(UtecCornerTransferMoneyAccountyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        activity.loaderView.dismissUtecLoader(activity);
        try {
            // The status is compared case-insensitively, so "SUCCESS" and "Success" both count.
            if ("success".equalsIgnoreCase(response.getStatus())) {
                final CallBPDVerifyRedeemResponse callBPDVerifyRedeemResponse = (CallBPDVerifyRedeemResponse) response;
                if (callBPDVerifyRedeemResponse.getPayload() != null) {
                    // A PENDING transfer gets the same receipt as a completed one. A null payload
                    // status throws and ends in the catch block.
                    if (callBPDVerifyRedeemResponse.getPayload().getStatus().equalsIgnoreCase("success") || callBPDVerifyRedeemResponse.getPayload().getStatus().equalsIgnoreCase("PENDING")) {

                        activity.transferId = callBPDVerifyRedeemResponse.getPayload().getTransferId();
                        // The points line keeps a trailing space: 250 claimed points gives "250 ",
                        // then the converted-to text, then " ". amountText likewise becomes "Rs
                        // 1000" for an amount of 1000.
                        activity.pointsConvertedText = callBPDVerifyRedeemResponse.getPayload().getClaimed_points() + " "
                                + activity.context.getResources().getString(R.string.points_converted_to) + " ";
                        activity.amountText = "Rs " + callBPDVerifyRedeemResponse.getPayload().getAmount();
                        activity.setTransactionDate(callBPDVerifyRedeemResponse.getPayload().getTransaction_created_at());
                        // financial_type 1 selects a bank account, shown as the bank name, a pipe
                        // and the account number. Any other value is treated as UPI and shows only
                        // the UPI id. Null bank details throw to the catch block.
                        if (callBPDVerifyRedeemResponse.getPayload().getBankDetails().getFinancial_type() == 1) {
                            activity.accountType = "B";
                            activity.accountHolderName = callBPDVerifyRedeemResponse.getPayload().getBankDetails().getNameAtBank();
                            activity.accountDetails = callBPDVerifyRedeemResponse.getPayload().getBankDetails().getBankName() + " | "
                                    + activity.getResources().getString(R.string.acc_no) + " " + callBPDVerifyRedeemResponse.getPayload().getBankDetails().getBankAccountNo();
                        } else {
                            activity.accountType = "U";
                            activity.accountHolderName = callBPDVerifyRedeemResponse.getPayload().getBankDetails().getNameAtBank();
                            activity.accountDetails = callBPDVerifyRedeemResponse.getPayload().getBankDetails().getUpiId();
                        }
                        // When the payload has no redeemed total, the value saved in shared
                        // preferences is shown instead.
                        if (callBPDVerifyRedeemResponse.getPayload().getTotal_cash_incentive_redeemed() != null) {
                            activity.redeemedPoints = callBPDVerifyRedeemResponse.getPayload().getTotal_cash_incentive_redeemed();
                        } else {
                            activity.redeemedPoints = SharedPreferencesHelper.getOrCreateInstance(activity).getRedeemPoints();
                        }

                        activity.transferTask.execute();
                    } else {
                        // The toast text comes from the outer response's message, not from the
                        // payload.
                        activity.finish();
                        AndroidDesignHelper.showStatusToast(activity.context, response.getMessage(), 3);
                    }
                } else {
                    activity.finish();
                    AndroidDesignHelper.showStatusToast(activity.context, response.getMessage(), 3);
                }
            } else if ("FAILURE".equalsIgnoreCase(response.getStatus())) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getMessage(), 3);
                activity.finish();
            } else {
                // Any status other than success or FAILURE lands here. A message containing "vpa
                // invalid" in any letter case gets the invalid-UPI text, and anything else gets
                // the generic transaction error. A null message throws and reaches the catch
                // block.
                if (response.getMessage().toLowerCase().contains("vpa invalid")) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.invalid_upi), 3);
                    activity.finish();
                } else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.transaction_error), 3);
                    activity.finish();
                }
            }
        } catch (Exception e) {
            // A failed cast or a null field while reading the reply ends here: the default error
            // is shown, the loader is dismissed again and the screen closes.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            e.getMessage();
            activity.loaderView.dismissUtecLoader(activity);
            activity.finish();
        }
    }
}
