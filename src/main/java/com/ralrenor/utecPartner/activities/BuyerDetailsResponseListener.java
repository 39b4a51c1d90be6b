/*
 * Handles the reply to a buyer details request for the buyer details search screen. It first
 * dismisses the loader. A success status moves on to cash payout verification with the entered
 * mobile number, and a 422 reply shows its payload messages as toasts. Any other reply, or any
 * exception, shows the generic error message.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerBPDDetails;
import com.ralrenor.utecPartner.restObjects.ResponseBPDMessage;

public final class BuyerDetailsResponseListener implements NetworkManagerListenerBPDDetails {
    public final BuyerDetailsSearchActivity activity;

    public BuyerDetailsResponseListener(BuyerDetailsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBpdResponse(ResponseBPDMessage responseBPDMessage) {
        activity.nameInput.getText().toString();
        // The mobile number is read before the loader is dismissed and is passed to
        // verifyCashPayout on success.
        String trim = activity.mobileNumberView.getText().toString();

        activity.loaderView.dismissUtecLoader(activity);

        try {
            // A null response fails this check and reaches getStatusCode in the next branch; the
            // exception that follows is caught below and shows the generic message.
            if (responseBPDMessage != null && responseBPDMessage.getStatus() != null && "success".equalsIgnoreCase(responseBPDMessage.getStatus())) {
                activity.verifyCashPayout(trim);
            } else if (responseBPDMessage.getStatusCode().equals(422)) {
                // Payload entries are appended to the activity's payloads list before the messages
                // are shown.
                activity.payloads.addAll(responseBPDMessage.getPayload());
                if (!responseBPDMessage.getPayload().isEmpty()) {
                    for (int i = 0; i < activity.payloads.size(); i++) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), responseBPDMessage.getPayload().get(i).getMessage(), 3);
                    }
                } else {
                    // An empty payload falls back to the reply's top-level message.
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), responseBPDMessage.getMessage(), 3);
                }
            } else {
                activity.showMessageOnUiThread(activity.getString(R.string.f_something_went_wrong));
            }
        } catch (Exception e) {
            // Any exception is printed and the user sees the generic error message.
            e.printStackTrace();
            activity.showMessageOnUiThread(activity.getString(R.string.f_something_went_wrong));
        }
    }
}
