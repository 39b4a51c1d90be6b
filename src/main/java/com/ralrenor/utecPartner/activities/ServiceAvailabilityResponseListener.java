/*
 * Shows the onboarding location activity a non-cancelable popup that reports whether service is
 * available, based on the reply's isServiceAvailable flag. The available and unavailable cases use
 * different layouts and button ids, but both buttons get a LocationDoneClickListener. A
 * non-success status, a null result or a null flag shows nothing. Any exception during handling,
 * such as a null response or a missing button, is caught and shown as the generic error message.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.AnyServiceAvailabilityResponse;

import java.util.Objects;

/**
 * Only the click type decides whether the handler runs.
 */
public final class ServiceAvailabilityResponseListener implements NetworkManagerListener {
    public final OnboardingCurrentLocationActivity activity;

    public ServiceAvailabilityResponseListener(OnboardingCurrentLocationActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        try {
            if ("success".equals(response.getStatus())) {
                AnyServiceAvailabilityResponse availabilityResponse = (AnyServiceAvailabilityResponse) response;
                if (availabilityResponse.getResult() != null) {
                    // Both branches check the Boolean for null before unboxing it, since unboxing
                    // null would throw.
                    if (availabilityResponse.getResult().getIsServiceAvailable() != null && availabilityResponse.getResult().getIsServiceAvailable()) {
                        // The new dialog replaces whatever dialog reference the activity held
                        // before.
                        activity.settingsDialog = new Dialog(activity);
                        activity.settingsDialog.setContentView(R.layout.service_available_popup);
                        Window window = activity.settingsDialog.getWindow();
                        // A missing window throws here, which lands in the catch below before
                        // anything is shown.
                        Objects.requireNonNull(window);
                        // A transparent window background lets the popup layout's own shape show
                        // instead of the default dialog frame.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Back presses and outside taps do not close this popup.
                        activity.settingsDialog.setCancelable(false);
                        activity.settingsDialog.show();
                        // The button is looked up after show(). If the layout lacks this id, the
                        // lookup returns null and setting the listener throws into the catch.
                        Button btn = (Button) activity.settingsDialog.findViewById(R.id.action_button);
                        btn.setOnClickListener(new LocationDoneClickListener(activity));
                    } else if (availabilityResponse.getResult().getIsServiceAvailable() != null && !availabilityResponse.getResult().getIsServiceAvailable()) {
                        activity.settingsDialog = new Dialog(activity);
                        activity.settingsDialog.setContentView(R.layout.service_unavailable_popup);
                        Window window = activity.settingsDialog.getWindow();
                        Objects.requireNonNull(window);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        activity.settingsDialog.setCancelable(false);
                        activity.settingsDialog.show();
                        Button closeButton = (Button) activity.settingsDialog.findViewById(R.id.action_button_close);
                        closeButton.setOnClickListener(new LocationDoneClickListener(activity));
                    }
                }
            }
        } catch (Exception ex) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            ex.getMessage();
        }

    }
}
