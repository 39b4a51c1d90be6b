/*
 * Shows the TTSM contact details returned by the server on UTCLCornerMainActivity. It fills the
 * name and mobile views and stores the mobile number for the activity's WhatsApp and call actions.
 * The details panel is shown only when the result message equals the expected text and a name is
 * present; otherwise it is hidden.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.responseObjects.TtsmDetailResponse;

public final class UtclCornerDetailResponseListener implements NetworkManagerListener {

    public final UTCLCornerMainActivity activity;

    public UtclCornerDetailResponseListener(final UTCLCornerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        String logMessage = "processTTSMapiResponse: " + restResponse;
        // A null reply is ignored: no toast is shown and the loader is left as it is.
        if (restResponse != null) {
            if (restResponse.getStatus() != null) {
                if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                    TtsmDetailResponse ttsmDetailsResponse = (TtsmDetailResponse) restResponse;
                    if (ttsmDetailsResponse.getResult() != null) {
                        // The message must be non-null, since equalsIgnoreCase is called on it,
                        // and must equal this text ignoring case.
                        if (ttsmDetailsResponse.getResult().getMessage().equalsIgnoreCase("User detailed fetched successfully") &&
                                ttsmDetailsResponse.getResult().getData().getName() != null) {
                            this.activity.ttsmDetailsLayout.setVisibility(View.VISIBLE);
                            this.activity.ttsmNameText.setText(ttsmDetailsResponse.getResult().getData().getName());
                            // The +91 prefix is only for display; the stored numbers are the raw
                            // mobile value.
                            this.activity.ttsmMobileText.setText("+91 " + ttsmDetailsResponse.getResult().getData().getMobile());
                            this.activity.whatsappNumber = ttsmDetailsResponse.getResult().getData().getMobile();
                            this.activity.callNumber = ttsmDetailsResponse.getResult().getData().getMobile();
                        } else {
                            this.activity.ttsmDetailsLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Only the failure branches dismiss the loader in this method.
                    this.activity.loaderView.dismissUtecLoader(this.activity);
                    AndroidDesignHelper.showErrorCrossToast(this.activity.getApplicationContext(), "Something went wrong!");
                }
            } else {
                this.activity.loaderView.dismissUtecLoader(this.activity);
                AndroidDesignHelper.showErrorCrossToast(this.activity.getApplicationContext(), "Something went wrong!");
            }
        }
    }
}
