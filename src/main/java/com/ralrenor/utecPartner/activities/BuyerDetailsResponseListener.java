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
        BuyerDetailsSearchActivity buyerDetailsSearchActivity = this.activity;
        buyerDetailsSearchActivity.nameInput.getText().toString();
        // The mobile number is captured here and passed to the payout check on success.
        String trim = buyerDetailsSearchActivity.mobileNumberView.getText().toString();

        // The loader is dismissed for every outcome, before the status is examined.
        buyerDetailsSearchActivity.loaderView.dismissUtecLoader(buyerDetailsSearchActivity);

        try {
            // "success" is matched ignoring case.
            if (responseBPDMessage != null && responseBPDMessage.getStatus() != null && "success".equalsIgnoreCase(responseBPDMessage.getStatus())) {
                buyerDetailsSearchActivity.verifyCashPayout(trim);
            } else if (responseBPDMessage.getStatusCode().equals(422)) {
                buyerDetailsSearchActivity.payloads.addAll(responseBPDMessage.getPayload());
                // Each payload message gets its own toast. An empty payload falls back to the
                // top-level message.
                if (!responseBPDMessage.getPayload().isEmpty()) {
                    for (int i = 0; i < buyerDetailsSearchActivity.payloads.size(); i++) {
                        AndroidDesignHelper.showStatusToast(buyerDetailsSearchActivity.getApplicationContext(), responseBPDMessage.getPayload().get(i).getMessage(), 3);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(buyerDetailsSearchActivity.getApplicationContext(), responseBPDMessage.getMessage(), 3);
                }
            } else {
                buyerDetailsSearchActivity.showMessageOnUiThread(buyerDetailsSearchActivity.getString(R.string.f_something_went_wrong));
            }
        } catch (Exception e) {
            // Any exception is printed and the user sees the generic error message.
            e.printStackTrace();
            buyerDetailsSearchActivity.showMessageOnUiThread(buyerDetailsSearchActivity.getString(R.string.f_something_went_wrong));
        }
    }
}
