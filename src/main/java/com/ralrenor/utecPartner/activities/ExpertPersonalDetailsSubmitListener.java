/*
 * Handles the server's reply to a personal-details submission after first hiding the activity's
 * loader. A success status with a result message sets RESULT_OK, rebuilds the activity's user
 * parameters, closes the screen and toasts a confirmation. An error code containing E422 is
 * treated as a validation failure, and each detail message is toasted. Any other outcome opens
 * ErrorReportingActivity with extras that describe the failure. An exception thrown along the way
 * only dismisses the loader again.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostPartnerPersonalDetailsResponse;

/**
 * Handles the response of submitting the expert's personal details.
 */
public final class ExpertPersonalDetailsSubmitListener implements NetworkManagerListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertPersonalDetailsSubmitListener(ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            activity.loaderView.dismissUtecLoader(activity);
            if ("success".equals(response.getStatus())) {
                // A success reply of any other type throws ClassCastException here, which lands in
                // the catch at the end.
                PostPartnerPersonalDetailsResponse detailsResponse = (PostPartnerPersonalDetailsResponse) response;
                if (detailsResponse.getResult() != null && detailsResponse.getResult().getMessage() != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.buildUserParams();
                    activity.finish();
                    // The toast uses the application context, so it can still be shown after
                    // finish() has been called on the activity.
                    AndroidDesignHelper.showToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.submitted_personal_details_successfully), 1);
                }
            } else if (response.getException() != null && response.getException().getError() != null
                    && response.getException().getError().getCode() != null
                    && response.getException().getError().getCode().contains("E422")) {
                // errorDetails is cleared before the details are added, so it holds only this
                // reply's entries. When the reply carries no details, the error's top-level
                // message is toasted instead.
                activity.errorDetails.clear();
                activity.errorDetails.addAll(response.getException().getError().getDetails());
                if (!activity.errorDetails.isEmpty()) {
                    for (int i = 0; i < activity.errorDetails.size(); i++) {
                        AndroidDesignHelper.showToast(activity.getApplicationContext(),
                                response.getException().getError().getDetails().get(i).getMessage(), 3);
                    }
                } else {
                    AndroidDesignHelper.showToast(activity.getApplicationContext(),
                            response.getException().getError().getMessage(), 3);
                }
            } else {
                Intent intent = new Intent(activity, ErrorReportingActivity.class);
                // The retry count is sent before dialogStep is increased, so the first failure
                // reports 0 and the second reports 1.
                intent.putExtra("errorRetryCount", activity.dialogStep);
                activity.dialogStep++;
                // The event name depends on the stored profession: dealerRetailer gets the
                // material-business label, and every other profession gets the expert label.
                if (activity.prefsHelper.getUserProfession().equals("dealerRetailer")) {
                    intent.putExtra("problemEventName", "Submit Material Business Details");
                } else {
                    intent.putExtra("problemEventName", "Submit Expert Personal Details");
                }
                intent.putExtra("faultModuleName", ExpertPersonalDetailsActivity.tag);
                // faultModuleVersion carries the activity class object's hashCode as text.
                intent.putExtra("faultModuleVersion", String.valueOf(ExpertPersonalDetailsActivity.class.hashCode()));
                if (response.getException() != null && response.getException().getError() != null
                        && response.getException().getError().getCode() != null) {
                    // These checks do not stop at a match, so a later match overwrites an earlier
                    // one: a code containing both "400" and "504" is sent as 504. A code matching
                    // none of them sends no faultCode, but exceptionErrorCode still carries the
                    // raw code.
                    if (response.getException().getError().getCode().contains("500")) {
                        intent.putExtra("faultCode", 500);
                    }
                    if (response.getException().getError().getCode().contains("400")) {
                        intent.putExtra("faultCode", 400);
                    }
                    if (response.getException().getError().getCode().contains("404")) {
                        intent.putExtra("faultCode", 404);
                    }
                    if (response.getException().getError().getCode().contains("503")) {
                        intent.putExtra("faultCode", 503);
                    }
                    if (response.getException().getError().getCode().contains("504")) {
                        intent.putExtra("faultCode", 504);
                    }
                    intent.putExtra("exceptionErrorCode", response.getException().getError().getCode());
                }
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            activity.loaderView.dismissUtecLoader(activity);
        }
    }
}
