/*
 * Handles the service-availability response during registration address entry. For a success
 * status with a result, a true availability flag shows a non-cancelable popup whose action button
 * gets a RegistrationDoneClickListener. A false flag shows an unavailable popup whose close button
 * gets a ServiceUnavailableCloseListener. Both dialogs are stored on the activity. A null flag, a
 * null result or a non-success status shows nothing, and any exception, such as a failed cast or a
 * missing window or button, becomes the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.AnyServiceAvailabilityResponse;

import java.util.Objects;

public final class RegistrationServiceAvailabilityListener implements NetworkManagerListener {

    public final RegistrationAddressActivity activity;

    public RegistrationServiceAvailabilityListener(RegistrationAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            if ("success".equals(response.getStatus())) {
                AnyServiceAvailabilityResponse anyServiceAvailabilityResponse = (AnyServiceAvailabilityResponse) response;

                if (anyServiceAvailabilityResponse.getResult() != null) {
                    // The Boolean is checked for null before it is unboxed, because unboxing null
                    // would throw.
                    if (anyServiceAvailabilityResponse.getResult().getIsServiceAvailable() != null
                            && anyServiceAvailabilityResponse.getResult().getIsServiceAvailable()) {

                        activity.loadingDialog = new Dialog(activity);
                        activity.loadingDialog.setContentView(R.layout.service_available_popup);

                        // requireNonNull turns a missing window into an exception that the catch
                        // below reports as the default error toast.
                        Objects.requireNonNull(activity.loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Back presses and outside touches do not close this popup.
                        activity.loadingDialog.setCancelable(false);
                        activity.loadingDialog.show();

                        ((Button) activity.loadingDialog.findViewById(R.id.action_button))
                                .setOnClickListener(new RegistrationDoneClickListener(activity));

                    } else if (anyServiceAvailabilityResponse.getResult().getIsServiceAvailable() != null
                            && !anyServiceAvailabilityResponse.getResult().getIsServiceAvailable()) {
                        // The unavailable popup goes into alertDialog, a separate field from
                        // loadingDialog, so each outcome keeps its own dialog reference on the
                        // activity.
                        activity.alertDialog = new Dialog(activity);
                        activity.alertDialog.setContentView(R.layout.service_unavailable_popup);

                        Objects.requireNonNull(activity.alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        activity.alertDialog.setCancelable(false);
                        activity.alertDialog.show();

                        ((Button) activity.alertDialog.findViewById(R.id.action_button_close))
                                .setOnClickListener(new ServiceUnavailableCloseListener(activity));
                    }
                }
            }
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message),
                    3);
            e.getMessage();
        }
    }
}
