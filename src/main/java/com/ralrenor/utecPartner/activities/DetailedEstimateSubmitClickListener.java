/*
 * Handles the submit tap on the detailed estimate upload screen. While uploads are still pending
 * it only shows a toast and stops. Otherwise, if the network check passes, it shows the loader and
 * builds an UploadPlanRequestForDetailedEstimate from the activity's comment, uploaded images,
 * estimate id and customer id. It then sends the request through
 * DetailedEstimationServiceCommunicator with an UploadPlanResponseListener for the reply. All
 * state is read from, and restored on, the one activity passed in.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DetailedEstimationServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.requestObjects.UploadPlanRequestForDetailedEstimate;

import com.android.tools.r8.AppHelpers;

/**
 * This class will act as the on click listener for submit button
 */
public final class DetailedEstimateSubmitClickListener implements View.OnClickListener {

    /**
     * Activity whose fields supply the request data and whose submit button and loader are reset
     * when sending cannot go ahead.
     */
    public final UploadPlanActivityForDetailedEstimate activity;

    public DetailedEstimateSubmitClickListener(UploadPlanActivityForDetailedEstimate activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Files still uploading would be left out of the request.
        if (activity.pendingUploads > 0) {
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.p_Image_upload_title));
            return;
        }
        // When the network check fails, the else branch only re-enables the submit button so the
        // user can tap again; no request is built.
        if (NetworkHelper.getInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
            activity.loaderView.showUtecLoader(activity);
            // The comment defaults to an empty string, so setComment below is given a non-null
            // value even when the field is empty.
            String message = "";
            if (!AppHelpers.isEditTextEmpty(activity.commentEditText)) {
                message = activity.commentEditText.getText().toString();
            }
            UploadPlanRequestForDetailedEstimate planSketchDataRequest = new UploadPlanRequestForDetailedEstimate();
            // A null or empty image list is sent as null rather than as an empty list.
            if (null != activity.uploadedImages && !activity.uploadedImages.isEmpty()) {
                planSketchDataRequest.setImages(activity.uploadedImages);
            } else {
                planSketchDataRequest.setImages(null);
            }
            planSketchDataRequest.setComment(message);
            planSketchDataRequest.setId(activity.estimateId);
            // -1 marks an absent customer id; in that case setCustomerId is not called and the
            // request keeps its own default for that field.
            if (activity.customerId != -1) {
                planSketchDataRequest.setCustomerId(activity.customerId);
            }
            try {
                DetailedEstimationServiceCommunicator.initialize(activity.getApplicationContext())
                        .addMoreImages(planSketchDataRequest, new UploadPlanResponseListener(activity));
            } catch (RestError restError) {
                // If sending throws RestError, the button is made tappable again, the loader is
                // hidden and a default error toast is shown, so submit can be retried.
                activity.submitButton.setClickable(true);
                activity.submitButton.setEnabled(true);
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message),
                        3);
            }
        } else {
            activity.submitButton.setClickable(true);
            activity.submitButton.setEnabled(true);
        }
    }
}
