/*
 * Completes a callback request from the design detail screen. It toggles the callback button,
 * status layout, wait text and problem text to show either a pending request or a failure, and it
 * closes the progress dialog on every path.
 */
package com.ralrenor.utecPartner.activities;

import android.app.ProgressDialog;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RequestForCallBackResponse;

public final class MyDesignCallBackListener implements NetworkManagerListener {

    public final MyDesignDetailActivity activity;
    public final ProgressDialog         progressDialog;

    public MyDesignCallBackListener(final MyDesignDetailActivity designDetailActivity,
                                    final ProgressDialog progressDialog) {
        this.activity = designDetailActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        if ("success".equals(response.getStatus())) {
            RequestForCallBackResponse requestForCallBackResponse = (RequestForCallBackResponse) response;
            // A success status without a result is handled like a failure: the callback button and
            // problem text come back, along with the default error message.
            if (requestForCallBackResponse.getResult() != null) {
                // The result's data is shown as a toast, and the callback button gives way to the
                // status layout with the wait text.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), requestForCallBackResponse.getResult().getData(), 1);
                activity.callbackTextView.setVisibility(View.GONE);
                activity.callbackStatusLayout.setVisibility(View.VISIBLE);
                activity.waitText.setVisibility(View.VISIBLE);
                activity.problemText.setVisibility(View.GONE);
            } else {
                activity.callbackTextView.setVisibility(View.VISIBLE);
                activity.problemText.setVisibility(View.VISIBLE);
                activity.callbackStatusLayout.setVisibility(View.GONE);
                activity.waitText.setVisibility(View.GONE);
                AppHelpers.showMyDesignMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        } else {
            // Non-success statuses get the same four visibility settings as the missing-result
            // case, so both failure paths leave the screen in the same state.
            activity.callbackTextView.setVisibility(View.VISIBLE);
            activity.callbackStatusLayout.setVisibility(View.GONE);
            activity.problemText.setVisibility(View.VISIBLE);
            activity.waitText.setVisibility(View.GONE);
            AppHelpers.showMyDesignMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
        // Dismissal sits after both branches, so the dialog closes whatever the outcome. The cast
        // above would throw first if a success response were not a RequestForCallBackResponse.
        progressDialog.dismiss();
    }
}
