/*
 * Handles the upload-plan reply. It dismisses the loader and re-enables the upload button on both
 * outcomes. A success with a result toasts and opens MainActivity with the my-project flag. A
 * failure shows either the server's error through AppHelpers.showRestErrorMessage or the generic
 * error text. A null response is handled as a failure.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.UploadPlanResponse;

/**
 * Upload plan response
 */
public final class UploadPlanResponseListener2 implements NetworkManagerListener {

    public final UploadPlanActivity activity;

    public UploadPlanResponseListener2(UploadPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        activity.loaderView.dismissUtecLoader(activity);
        String message = "Response " + response;
        // The null check comes first, so a missing response goes to the failure branch instead of
        // throwing.
        if (response != null && "success".equals(response.getStatus())) {
            activity.uploadButton.setClickable(true);

            activity.uploadButton.setEnabled(true);
            // The cast relies on a successful reply being an UploadPlanResponse. A success without
            // a result re-enables the button but neither toasts nor navigates.
            if (((UploadPlanResponse) response).getResult() != null) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.hp_upload_plan_success), 1);
                final Intent intent = new Intent(activity, MainActivity.class);
                // MainActivity receives myProjectFlag set to "myProject"; this screen is not
                // finished here and stays in the back stack.
                intent.putExtra("myProjectFlag", "myProject");
                activity.startActivity(intent);
            }
        } else {
            activity.uploadButton.setClickable(true);
            activity.uploadButton.setEnabled(true);

            // Only a response carrying an error object is passed to AppHelpers.showRestErrorMessage. Anything else gets the
            // generic error text.
            if ((response != null) && (response.getException() != null) && (response.getException().getError() != null)) {
                AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
            } else {
                activity.uploadButton.setClickable(true);
                activity.uploadButton.setEnabled(true);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }
}
