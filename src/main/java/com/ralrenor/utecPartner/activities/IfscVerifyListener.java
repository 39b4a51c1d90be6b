/*
 * Handles the IFSC verification reply on the add-bank screen. On a success status with a payload
 * that names a bank, it fills the bank name and address, sets the name and mobile field states,
 * shows the completed-IFSC layout and account card, leaves the verify step, and locks the name,
 * phone and IFSC inputs. Other statuses choose a toast: a status containing "error", a 422 status
 * code with the payload's or the response's message, or the default error text. Any exception
 * shows the default error and dismisses the loader.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import android.view.View;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerFSCBPD;
import com.ralrenor.utecPartner.restObjects.ResponseBPDDetailsifscMessage;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects.CallBPDVerifyIFSCCodeResponse;

public final class IfscVerifyListener implements NetworkManagerListenerFSCBPD {
    public final UtecCornerAddBankActivity activity;
    public final String ifscCode;

    @Override
    public final void onFscBpdResponse(ResponseBPDDetailsifscMessage responseBPDDetailsifscMessage) {
        // Dismissed first, so the loader closes on every path before any field or toast changes.
        activity.loaderView.dismissUtecLoader(activity);
        StringBuilder sb = new StringBuilder();
        sb.append("--ifsc_Code--->");
        sb.append(ifscCode);
        sb.append("--->");
        sb.append(responseBPDDetailsifscMessage);
        String logMessage = sb.toString();
        try {
            // The comparison ignores case, so "SUCCESS" or "Success" also counts as success.
            if ("success".equalsIgnoreCase(responseBPDDetailsifscMessage.getStatus())) {
                CallBPDVerifyIFSCCodeResponse callBPDVerifyIFSCCodeResponse = (CallBPDVerifyIFSCCodeResponse) responseBPDDetailsifscMessage;
                if (callBPDVerifyIFSCCodeResponse.getPayload() != null) {
                    // A payload whose bank is null or empty ends quietly: no field changes and no
                    // toast shows.
                    if (!TextUtils.isEmpty(callBPDVerifyIFSCCodeResponse.getPayload().getBank())) {
                        activity.bankNameText.setText(callBPDVerifyIFSCCodeResponse.getPayload().getBank());
                        activity.bankAddressText.setText(callBPDVerifyIFSCCodeResponse.getPayload().getAddress());
                        activity.setNameFieldState(true);
                        activity.setMobileFieldState(true);
                        // Once verified, the name, phone and IFSC fields are disabled and
                        // isVerifyStep is cleared, so the code cannot be edited afterwards.
                        activity.ifscCompletedLayout.setVisibility(View.VISIBLE);
                        activity.accountCard.setVisibility(View.VISIBLE);
                        activity.isVerifyStep = false;
                        activity.updateVerifyButtonState(15);
                        activity.nameField.setEnabled(false);
                        activity.phoneField.setEnabled(false);
                        activity.ifscField.setEnabled(false);
                    }
                } else {
                    activity.loaderView.dismissUtecLoader(activity);
                }
                return;
            }
            // This check runs before the status code, so a status containing "error" shows the
            // unauthorised toast even when the code is 422.
            if (responseBPDDetailsifscMessage.getStatus().contains("error")) {
                AndroidDesignHelper.showStatusToast(activity.context, "Un-Authorised user", 3);
            } else if (responseBPDDetailsifscMessage.getStatusCode().equals(Integer.valueOf(422))) {
                // The payload's message wins; without a payload the response's own message is
                // shown instead.
                if (responseBPDDetailsifscMessage.getPayload() != null) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), responseBPDDetailsifscMessage.getPayload().getMessage(), 3);
                } else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), responseBPDDetailsifscMessage.getMessage(), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            // Reached when, for example, the cast to CallBPDVerifyIFSCCodeResponse fails or the
            // status is null.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            e.getMessage();
            activity.loaderView.dismissUtecLoader(activity);
        }
    }

    /**
     * ifscCode is read only when building the message string at the start of onFscBpdResponse.
     */
    public IfscVerifyListener(UtecCornerAddBankActivity utecCornerAddBankActivity, String ifscCode) {
        this.activity = utecCornerAddBankActivity;
        this.ifscCode = ifscCode;
    }
}
