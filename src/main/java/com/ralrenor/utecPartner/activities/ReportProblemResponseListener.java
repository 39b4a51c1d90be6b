/*
 * Handles the report-problem response for ReportProblemActivity. The loader is dismissed and
 * submission re-enabled first, then a successful result stores the issue id and shows the issue
 * dialog. A failure whose error code contains "E422" shows the server's message.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ReportResponse;

public final class ReportProblemResponseListener implements NetworkManagerListener {
    public final ReportProblemActivity activity;

    public ReportProblemResponseListener(ReportProblemActivity reportProblemActivity) {
        this.activity = reportProblemActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        // Cleared before the response is inspected, so every outcome, including an exception
        // below, allows a new submission.
        activity.canSubmit = true;
        try {
            // A "success" response is assumed to be a ReportResponse; issueNumber and the issue dialog are
            // set only when a result is present.
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                ReportResponse reportResponse = (ReportResponse) restResponse;
                if (reportResponse.getResult() != null) {
                    activity.issueNumber = reportResponse.getResult().getIssueId();
                    activity.showIssueDialog();
                }
            } else if (restResponse.getException().getError().getCode().contains("E422")) {
                AndroidDesignHelper.showMessage(activity.getApplicationContext(), restResponse.getException().getError().getMessage(), 3);
            }
        } catch (Exception ignored) {
        }
    }
}
