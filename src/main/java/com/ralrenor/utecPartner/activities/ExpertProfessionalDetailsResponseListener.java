/*
 * Handles the server reply to submitting an expert's professional details, reading and writing
 * ExpertProfessionalDetailsActivity's fields directly. A success reply with a result message shows
 * a confirmation toast, returns RESULT_OK and closes the screen. An error whose code contains E422
 * is shown as one toast per validation detail. Any other failure opens ErrorReportingActivity with
 * a retry count and fault data.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostPartnerProfessionalDetailsResponse;

public final class ExpertProfessionalDetailsResponseListener implements NetworkManagerListener {

    public final ExpertProfessionalDetailsActivity activity;

    public ExpertProfessionalDetailsResponseListener(final ExpertProfessionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        // Dismissed first and outside the try, so the loader closes whatever the outcome.
        this.activity.loaderView.dismissUtecLoader(this.activity);

        try {
            if ("success".equals(restResponse.getStatus())) {
                // The cast assumes a success reply was parsed as this subclass; any other type
                // throws ClassCastException, which the catch below absorbs.
                PostPartnerProfessionalDetailsResponse response = (PostPartnerProfessionalDetailsResponse) restResponse;
                // A success with a null result or a null message does nothing further and leaves
                // the screen open without feedback.
                if (response.getResult() != null) {
                    if (response.getResult().getMessage() != null) {
                        AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                                this.activity.getString(R.string.ex_pd_submitted_successfully),
                                1);
                        // setResult must come before finish so the calling activity receives
                        // RESULT_OK in its result callback.
                        this.activity.setResult(Activity.RESULT_OK);
                        this.activity.finish();
                    }
                }
            } else {
                // Each link of the chain is null-checked, so a reply without an exception, error
                // or code falls through to the error report path below.
                if (restResponse.getException() != null && restResponse.getException().getError() != null
                        && restResponse.getException().getError().getCode() != null
                        && restResponse.getException().getError().getCode().contains("E422")) {

                    this.activity.errorDetails.clear();
                    this.activity.errorDetails.addAll(restResponse.getException().getError().getDetails());

                    // For example, two details produce two toasts in order; an empty list falls
                    // back to the error's own top-level message.
                    if (!this.activity.errorDetails.isEmpty()) {
                        for (int i = 0; i < this.activity.errorDetails.size(); i++) {
                            AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                                    restResponse.getException().getError().getDetails().get(i).getMessage(), 3);
                        }
                    } else {
                        AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                                restResponse.getException().getError().getMessage(), 3);
                    }
                } else {
                    Intent errorIntent = new Intent(this.activity, ErrorReportingActivity.class);
                    // The value sent is the count before this failure's increment, so each later
                    // failure reports one more.
                    errorIntent.putExtra("errorRetryCount", this.activity.uploadCounter);

                    this.activity.uploadCounter++;

                    errorIntent.putExtra("problemEventName", "Submit Expert Professional Details");
                    errorIntent.putExtra("faultModuleName", ExpertProfessionalDetailsActivity.TAG);
                    // Class.hashCode is Object's identity hash, so this value can differ from one
                    // process run to the next.
                    errorIntent.putExtra("faultModuleVersion", String.valueOf(ExpertProfessionalDetailsActivity.class.hashCode()));

                    if (restResponse.getException() != null) {
                        if (restResponse.getException().getError() != null) {
                            if (restResponse.getException().getError().getCode() != null) {
                                // The checks are independent: a code matching more than one
                                // pattern keeps the last put, since putExtra replaces the value
                                // for the same key, and a code matching none adds no faultCode
                                // extra.
                                if (restResponse.getException().getError().getCode().contains("500")) {
                                    errorIntent.putExtra("faultCode", 500);
                                }
                                if (restResponse.getException().getError().getCode().contains("400")) {
                                    errorIntent.putExtra("faultCode", 400);
                                }
                                if (restResponse.getException().getError().getCode().contains("404")) {
                                    errorIntent.putExtra("faultCode", 404);
                                }
                                if (restResponse.getException().getError().getCode().contains("503")) {
                                    errorIntent.putExtra("faultCode", 503);
                                }
                                if (restResponse.getException().getError().getCode().contains("504")) {
                                    errorIntent.putExtra("faultCode", 504);
                                }

                                // The raw code string is sent as well, so codes outside the five
                                // mapped numbers still reach the report screen.
                                errorIntent.putExtra("exceptionErrorCode", restResponse.getException().getError().getCode());
                            }
                        }
                    }
                    this.activity.startActivity(errorIntent);
                }
            }
        } catch (Exception e) {
            this.activity.loaderView.dismissUtecLoader(this.activity);
            e.getMessage();
        }
    }
}
