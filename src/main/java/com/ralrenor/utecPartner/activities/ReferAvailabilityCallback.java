/*
 * Shows or hides a given TextView in ReferActivity based on an availability check. When the first
 * payload's isAvailable equals 1 the view is hidden; otherwise it is shown. Non-success replies
 * and null payloads change nothing, and any exception shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.api.modal.Payload;
import com.ralrenor.utecPartner.api.modal.ServiceResponse;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ReferAvailabilityCallback implements NetworkManagerListener {
    public final TextView textView;
    public final ReferActivity activity;

    public ReferAvailabilityCallback(ReferActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // This status comparison is case-sensitive.
            if ("success".equals(response.getStatus())) {
                ServiceResponse availabilityResponse = (ServiceResponse) response;
                if (availabilityResponse.getPayload() != null) {
                    // Only the first payload entry is read. An empty list throws
                    // IndexOutOfBoundsException, which the catch turns into the error toast.
                    Payload payload = availabilityResponse.getPayload().get(0);
                    if (payload.isAvailable() == 1) {
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            e.getMessage();
        }
    }
}
