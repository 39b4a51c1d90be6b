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
        UploadPlanActivity this$0 = activity;

        this$0.loaderView.dismissUtecLoader(this$0);
        String message = "Response " + response;
        // A null response is handled as a failure and ends in the default error message.
        if (response != null && "success".equals(response.getStatus())) {
            // The upload button is re-enabled in every outcome so the user can upload again.
            this$0.uploadButton.setClickable(true);

            this$0.uploadButton.setEnabled(true);
            // A success with no result only re-enables the button, with no toast and no
            // navigation.
            if (((UploadPlanResponse) response).getResult() != null) {
                AndroidDesignHelper.showStatusToast(this$0.getApplicationContext(), this$0.getResources().getString(R.string.hp_upload_plan_success), 1);
                final Intent intent = new Intent(this$0, MainActivity.class);
                intent.putExtra("myProjectFlag", "myProject");
                this$0.startActivity(intent);
            }
        } else {
            this$0.uploadButton.setClickable(true);
            this$0.uploadButton.setEnabled(true);

            // Only a response carrying an error object is passed to AppHelpers.showRestErrorMessage. Anything else gets the
            // generic error text.
            if ((response != null) && (response.getException() != null) && (response.getException().getError() != null)) {
                AppHelpers.showRestErrorMessage(response, this$0.getApplicationContext(), 3);
            } else {
                this$0.uploadButton.setClickable(true);
                this$0.uploadButton.setEnabled(true);
                AndroidDesignHelper.showStatusToast(this$0.getApplicationContext(), this$0.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }
}
