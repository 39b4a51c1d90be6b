/*
 * Handles the reply to an error report sent from ErrorReportingActivity. A success status only
 * reads the result and shows nothing. Otherwise, when the error code contains E422, the server's
 * error message is shown as a toast. Any exception on the way, including one from a null reply or
 * a missing exception, error or code, is caught and ignored.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ReportResponse;

public final class ErrorReportResponseListener implements NetworkManagerListener {

    public final ErrorReportingActivity activity;

    public ErrorReportResponseListener(ErrorReportingActivity errorReportingActivity) {
        this.activity = errorReportingActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        try {
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                ((ReportResponse) restResponse).getResult();
            } else if((restResponse.getException().getError().getCode()).contains("E422")) {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),(restResponse.getException().getError().getMessage()), 3);
            }
        } catch (Exception e) {
        }
    }
}
