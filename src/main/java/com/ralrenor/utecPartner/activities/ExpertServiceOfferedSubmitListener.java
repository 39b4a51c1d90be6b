/*
 * Handles the server reply after the expert's offered services are submitted. It dismisses the
 * loader, then takes one of three paths. On success with a result message, it toasts, returns
 * RESULT_OK and closes. On an E422 validation error, it appends the error details to the
 * activity's errors list and toasts them. On any other failure, it opens ErrorReportingActivity
 * with details of the failed event. An exception while reading the reply only dismisses the loader
 * again.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostServiceOfferedResponse;

public final class ExpertServiceOfferedSubmitListener implements NetworkManagerListener {

    public final ExpertProjectServiceOfferedActivity activity;

    public ExpertServiceOfferedSubmitListener(ExpertProjectServiceOfferedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        try {
            // The cast below relies on a successful reply being a PostServiceOfferedResponse; a
            // ClassCastException falls to the catch block.
            if ("success".equals(response.getStatus())) {
                PostServiceOfferedResponse expertServiceOfferedResponse = (PostServiceOfferedResponse) response;
                // A success without a result or without a message leaves the screen open and shows
                // no toast.
                if (expertServiceOfferedResponse.getResult() != null) {
                    if (expertServiceOfferedResponse.getResult().getMessage() != null) {
                        AndroidDesignHelper.showStatusToast(activity, activity.getString(R.string.service_offered_saved_successfully), 1);
                        // RESULT_OK tells the calling screen that the
                        // services were saved.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }
            } else if ((response.getException() != null) && (response.getException().getError() != null) && (response.getException().getError().getCode() != null) && response.getException().getError().getCode().contains("E422")) {
                // The details are appended to whatever the list already holds from earlier
                // replies.
                activity.errors.addAll(response.getException().getError().getDetails());

                //to check list is not empty
                if (!activity.errors.isEmpty()) {
                    for (int i = 0; i < activity.errors.size(); i++) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getException().getError().getDetails().get(i).getMessage(), 3);
                    }
                } else {
                    // When no details were collected, the error's own message is toasted instead.
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getException().getError().getMessage(), 3);
                }
            } else {

                final Intent errorIntent = new Intent(activity, ErrorReportingActivity.class);
                // itemIndex is sent as the retry count and then increased, so the first report
                // from this screen sends 0 and the next sends 1.
                errorIntent.putExtra("errorRetryCount", activity.itemIndex);
                activity.itemIndex = activity.itemIndex + 1;
                errorIntent.putExtra("problemEventName", "Submit Partner Services Offered");
                errorIntent.putExtra("faultModuleName", ExpertProjectServiceOfferedActivity.TAG);
                // The version extra is the identity hash code of the ExpertServiceOfferedActivity
                // class object, which can differ from one run to the next.
                errorIntent.putExtra("faultModuleVersion", String.valueOf(ExpertServiceOfferedActivity.class.hashCode()));
                //set the fault code according to the error code
                if ((response.getException() != null) && (response.getException().getError() != null) && (response.getException().getError().getCode() != null)) {

                    // These checks are not exclusive and run in order, so the last match wins: a
                    // code containing both "500" and "404" ends with faultCode 404. A code
                    // matching none leaves faultCode unset, but the raw code is still attached
                    // below.
                    if (response.getException().getError().getCode().contains("500")) {
                        errorIntent.putExtra("faultCode", 500);
                    }
                    if (response.getException().getError().getCode().contains("400")) {
                        errorIntent.putExtra("faultCode", 400);
                    }
                    if (response.getException().getError().getCode().contains("404")) {
                        errorIntent.putExtra("faultCode", 404);
                    }
                    if (response.getException().getError().getCode().contains("503")) {
                        errorIntent.putExtra("faultCode", 503);
                    }
                    if (response.getException().getError().getCode().contains("504")) {
                        errorIntent.putExtra("faultCode", 504);
                    }
                    errorIntent.putExtra("exceptionErrorCode", response.getException().getError().getCode());
                }

                activity.startActivity(errorIntent);
            }
        } catch (Exception e) {
            activity.loaderView.dismissUtecLoader(activity);
        }
    }
}
