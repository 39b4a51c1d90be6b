/*
 * Handles the reply that loads the user's saved transaction method, dismissing the loader first. A
 * successful reply with details and a non-empty id fills either the bank or the UPI view, copies
 * the shown texts into displayTitle and displaySubtitle, and labels the update button. A missing
 * method shows the add-method state instead. A non-success reply shows that state plus the server
 * message, and any exception ends in the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects.CallBPDTransactionMethodsResponse;

public final class TransactionMethodsResponseListener implements NetworkManagerListener {
    public final UtecCornerTransactionMethodActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        try {
            // Status is compared ignoring case. A null response throws inside the try and ends in
            // the default error toast, not the add-method view.
            if ("success".equalsIgnoreCase(response.getStatus())) {
                // The cast and the getPayload chain also sit inside the try, so a wrong subtype or
                // a null payload produces the same default toast.
                CallBPDTransactionMethodsResponse callBPDTransactionMethodsResponse = (CallBPDTransactionMethodsResponse) response;
                // A null details object, or an id that is null or empty (TextUtils.isEmpty covers
                // both), means no method is saved yet.
                if (callBPDTransactionMethodsResponse.getPayload().getDetails() == null)
                    activity.showAddTransactionMethod();
                else {
                    if (TextUtils.isEmpty(callBPDTransactionMethodsResponse.getPayload().getDetails().getId()))
                        activity.showAddTransactionMethod();
                    else {
                        // transactionMethodId is written only here. When showAddTransactionMethod
                        // runs, it keeps its previous value.
                        activity.transactionMethodId = callBPDTransactionMethodsResponse.getPayload().getDetails().getId();
                        // Financial type 1 is a bank account, anything else a UPI id
                        if (callBPDTransactionMethodsResponse.getPayload().getDetails().getFinancial_type() == 1) {
                            // Each branch hides the other method's layout and its own add view, so
                            // only the saved method's info is visible.
                            activity.bankDetailsLayout.setVisibility(View.VISIBLE);
                            activity.upiDetailsLayout.setVisibility(View.GONE);
                            activity.addBankView.setVisibility(View.GONE);
                            activity.bankInfoView.setVisibility(View.VISIBLE);
                            activity.bankNameText.setText(callBPDTransactionMethodsResponse.getPayload().getDetails().getBankName());
                            // Example: nameAtBank "Holder" and account number 1234 give "Holder |
                            // " followed by the acc_no string and " 1234"; the same text is stored
                            // as displaySubtitle.
                            activity.bankAccountText.setText(callBPDTransactionMethodsResponse.getPayload().getDetails().getNameAtBank() + " | " + activity.getResources().getString(R.string.acc_no) + " " + callBPDTransactionMethodsResponse.getPayload().getDetails().getBankAccountNo());
                            activity.displayTitle = callBPDTransactionMethodsResponse.getPayload().getDetails().getBankName();
                            activity.displaySubtitle = callBPDTransactionMethodsResponse.getPayload().getDetails().getNameAtBank() + " | " + activity.getResources().getString(R.string.acc_no) + " " + callBPDTransactionMethodsResponse.getPayload().getDetails().getBankAccountNo();
                            activity.updateDetailsButton.setText(activity.getResources().getString(R.string.update_bank_details));
                        } else {
                            activity.bankDetailsLayout.setVisibility(View.GONE);
                            activity.upiDetailsLayout.setVisibility(View.VISIBLE);
                            activity.addUpiView.setVisibility(View.GONE);
                            activity.upiInfoView.setVisibility(View.VISIBLE);
                            activity.upiNameText.setText(callBPDTransactionMethodsResponse.getPayload().getDetails().getNameAtBank());
                            activity.upiIdText.setText(callBPDTransactionMethodsResponse.getPayload().getDetails().getUpiId());
                            activity.displayTitle = callBPDTransactionMethodsResponse.getPayload().getDetails().getNameAtBank();
                            activity.displaySubtitle = callBPDTransactionMethodsResponse.getPayload().getDetails().getUpiId();
                            activity.updateDetailsButton.setText(activity.getResources().getString(R.string.update_upi_id));
                        }
                    }
                }
            } else {
                activity.showAddTransactionMethod();
                // The server message is shown through activity.context, while the other toasts use
                // the application context.
                AndroidDesignHelper.showStatusToast(activity.context, response.getMessage(), 3);
            }
        } catch (Exception ex) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            activity.loaderView.dismissUtecLoader(activity);
        }
    }

    public TransactionMethodsResponseListener(@NonNull UtecCornerTransactionMethodActivity activity) {
        this.activity = activity;
    }
}
