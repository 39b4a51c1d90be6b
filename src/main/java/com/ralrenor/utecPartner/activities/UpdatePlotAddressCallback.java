/*
 * Handles the reply to a plot address update from PlotAddressActivity and then closes that
 * activity. Success shows a confirmation and saves the activity's address through
 * RegulatoryInfoHelper when yourLocationFlag is 0. An error code containing E422 shows one toast
 * per error detail, or the error's own message when there are none; any other failure shows the
 * default error. Afterwards, if the starting intent asked for a new regulatory address,
 * RegulatoryInfoAddressActivity opens with the same Document extra, and the activity returns
 * RESULT_OK and finishes.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdatePlotAddressResponse;

public final class UpdatePlotAddressCallback implements NetworkManagerListener {

    public final PlotAddressActivity activity;

    public UpdatePlotAddressCallback(PlotAddressActivity plotAddressActivity) {
        this.activity = plotAddressActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                UpdatePlotAddressResponse updatePlotAddressResponse = (UpdatePlotAddressResponse) restResponse;
                try {
                    // With any other yourLocationFlag value, a success reply shows nothing and
                    // saves nothing here.
                    if (this.activity.yourLocationFlag == 0) {
                        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.pa_updated), 1);
                        RegulatoryInfoHelper.getOrCreateInstance(this.activity.getApplicationContext()).setPlotAddress(this.activity.address);
                    }
                } catch (Exception e) {
                    // A failure while toasting or saving shows the address validation message
                    // instead of the outer default error.
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.ra_address_validation), 2);
                }
            } else if (restResponse.getException().getError().getCode().contains("E422")) {
                // errorDetails is cleared and refilled so that it holds only this reply's details.
                this.activity.errorDetails.clear();
                this.activity.errorDetails.addAll(restResponse.getException().getError().getDetails());
                if (!this.activity.errorDetails.isEmpty()) {
                    for (int i = 0; i < this.activity.errorDetails.size(); i++) {
                        // The loop counts errorDetails but reads each message from the reply's own
                        // details list, which holds the same items just copied in.
                        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), restResponse.getException().getError().getDetails().get(i).getMessage(), 3);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), restResponse.getException().getError().getMessage(), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            // Any exception thrown in the branches above ends here as a long toast.
            AndroidDesignHelper.showLongToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
        }
        // This sits outside the try, so it runs on every outcome, success or not.
        if (this.activity.getIntent().getBooleanExtra("RegulatoryInfoNewAddress", false)) {
            String document = this.activity.getIntent().getStringExtra("Document");
            Intent intent = new Intent(this.activity, RegulatoryInfoAddressActivity.class);
            intent.putExtra("Document", document);
            this.activity.startActivity(intent);
        }
        // The caller gets back the intent this activity was started
        // with.
        this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
        this.activity.finish();
    }
}
