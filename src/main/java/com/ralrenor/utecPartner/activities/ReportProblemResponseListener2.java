/*
 * Handles the reply to an issue image report from UploadIssueImagesActivity. It always hides the
 * loader and marks the response as received. On a successful reply with a result it shows the
 * report dialog, whose OK button is handled by UploadIssueDoneClickListener.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.widget.Button;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.UpdateProfilePicNewResponse;

public final class ReportProblemResponseListener2 implements NetworkManagerListener {

    public final UploadIssueImagesActivity activity;

    public ReportProblemResponseListener2(UploadIssueImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        // The flag is set before the status is checked, so failed or null replies also count as
        // received.
        activity.responseReceived = true;
        if (null != response && "success".equals(response.getStatus())) {
            final UpdateProfilePicNewResponse orderSummaryResponse = (UpdateProfilePicNewResponse) response;

            // A successful reply with a null result shows no dialog; the user only sees the loader
            // go away.
            if (null != orderSummaryResponse.getResult()) {
                final Dialog dialog = new Dialog(activity);

                dialog.setContentView(R.layout.report_problem_dialog);
                // The helper is called with a cancelable flag of false, and its return value is
                // cast to Button and wired to UploadIssueDoneClickListener, which gets the same
                // dialog.
                Button okButton = (Button) AppHelpers.showDialogWithCancelableAndShow(0, dialog.getWindow(), dialog, false, R.id.ok_button);
                okButton.setOnClickListener(new UploadIssueDoneClickListener(activity, dialog));
            }
        }
    }
}
