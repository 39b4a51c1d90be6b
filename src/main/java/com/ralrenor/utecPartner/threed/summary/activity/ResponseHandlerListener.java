/*
 * Network callback that dismisses the summary activity's loader and, when the response status
 * equals "success" ignoring case, advances through openNextScreen; otherwise it shows a
 * dismissible error toast.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ResponseHandlerListener implements NetworkManagerListener {
    public final SummaryActivity3D activity;

    public ResponseHandlerListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // Dismissed before the status is read so the loader closes on every outcome, including the
        // exception path.
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
        // Unlike the PDF callback, a null status throws here; the catch prints the stack trace and
        // shows the same dismissible error toast as a non-success status.
        try {
            String statusText = response.getStatus();
            if (statusText.equalsIgnoreCase("success")) {
                activity.openNextScreen();
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
