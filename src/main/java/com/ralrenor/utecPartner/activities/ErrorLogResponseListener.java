/*
 * Network callback for an error-log post that acts only on a non-null response with status
 * "success". It shows the server's message as a toast when one is present, clears the report form
 * and opens the thank-you screen; any other status does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.responseObjects.PostErrorLogsResponse;

public final class ErrorLogResponseListener implements NetworkManagerListener {
    public final ErrorReportingActivity errorReportingActivity;

    public ErrorLogResponseListener(ErrorReportingActivity errorReportingActivity) {
        this.errorReportingActivity = errorReportingActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            // The cast relies on a success response to this request being a PostErrorLogsResponse;
            // any other type would throw ClassCastException.
            PostErrorLogsResponse errorReportResponse = (PostErrorLogsResponse) response;
            if (errorReportResponse.getResult() != null) {
                if (!TextUtils.isEmpty(errorReportResponse.getResult().getMessage())) {
                    AndroidDesignHelper.showStatusToast(errorReportingActivity.getApplicationContext(), errorReportResponse.getResult().getMessage(), 1);
                }
            }
            // The form is reset even when there is no message, so it is empty if the user comes
            // back to this screen.
            errorReportingActivity.errorReportEditText.setText("");
            errorReportingActivity.contactCheckBox.setChecked(false);
            errorReportingActivity.startActivity(new Intent(errorReportingActivity, ErrorThankuPageActivity.class));
        }
    }
}
