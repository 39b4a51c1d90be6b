/*
 * Handles the reply to a plan upload for a detailed estimate in
 * UploadPlanActivityForDetailedEstimate. The loader is dismissed and the submit button re-enabled
 * on every path, so the user can submit again after a failure. A null or non-success reply shows
 * either the default message or, through AppHelpers.showRestErrorMessage, the reply's own error. A
 * success reply with a result toasts the result's data text and opens DetailedUnFinalizedActivity,
 * while a success reply with a null result leaves the screen as it is.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.responseObjects.UploadPlanResponseForDetailedEstimate;

public final class UploadPlanResponseListener implements NetworkManagerListener {
    public final UploadPlanActivityForDetailedEstimate activity;

    public UploadPlanResponseListener(UploadPlanActivityForDetailedEstimate uploadPlanActivityForDetailedEstimate) {
        this.activity = uploadPlanActivityForDetailedEstimate;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        // The null check comes first, so getStatus is never called on a null reply.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            this.activity.submitButton.setClickable(true);
            this.activity.submitButton.setEnabled(true);
            // If the reply carries no error object, the generic message is toasted. If it does,
            // the reply is passed to AppHelpers.showRestErrorMessage instead.
            if (restResponse == null || restResponse.getException() == null || restResponse.getException().getError() == null) {
                this.activity.submitButton.setClickable(true);
                this.activity.submitButton.setEnabled(true);
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), 3);
                return;
            }
            AppHelpers.showRestErrorMessage(restResponse, this.activity.getApplicationContext(), 3);
            return;
        }
        this.activity.submitButton.setClickable(true);
        this.activity.submitButton.setEnabled(true);
        // A success reply must be an UploadPlanResponseForDetailedEstimate. Any other type throws
        // ClassCastException here, and nothing in this method catches it.
        UploadPlanResponseForDetailedEstimate uploadPlanResponseForDetailedEstimate = (UploadPlanResponseForDetailedEstimate) restResponse;
        if (uploadPlanResponseForDetailedEstimate.getResult() != null) {
            // The success toast shows the data text from the server rather than a fixed string.
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), uploadPlanResponseForDetailedEstimate.getResult().getData(), 1);
            Intent intent = new Intent(this.activity, DetailedUnFinalizedActivity.class);
            intent.putExtra("estimate_id", this.activity.estimateId);
            intent.putExtra("serviceRequestId", this.activity.serviceRequestId);
            // FLAG_ACTIVITY_CLEAR_TOP clears the screens above
            // DetailedUnFinalizedActivity, which receives this activity's estimate and service
            // request ids. This activity then finishes.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
