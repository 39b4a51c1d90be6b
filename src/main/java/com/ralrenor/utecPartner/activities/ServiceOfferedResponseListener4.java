/*
 * Handles the reply to saving the partner's offered services, hiding the loader before anything
 * else. A success reply with a result message toasts an update confirmation. An error code
 * containing E422 toasts each validation detail. Any other failure opens ErrorReportingActivity
 * with extras that describe the fault. Exceptions raised while handling are swallowed, and the
 * screen stays as it is.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostServiceOfferedResponse;

public final class ServiceOfferedResponseListener4 implements NetworkManagerListener {
    public final ExpertProjectServiceOfferedActivity activity;

    public ServiceOfferedResponseListener4(ExpertProjectServiceOfferedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        try {
            if ("success".equals(response.getStatus())) {
                // A success reply of any other type makes this cast throw, and the catch at the
                // end stops handling silently.
                PostServiceOfferedResponse postServiceOfferedResponse = (PostServiceOfferedResponse) response;
                if (postServiceOfferedResponse.getResult() != null
                        && postServiceOfferedResponse.getResult().getMessage() != null) {
                    AndroidDesignHelper.showToast(
                            this.activity,
                            this.activity.getString(R.string.updated_services),
                            1
                    );
                }
            } else if (response.getException() != null && response.getException().getError() != null
                    && response.getException().getError().getCode() != null
                    && response.getException().getError().getCode().contains("E422")) {
                // Details are added to activity.errors, which is not cleared here, so entries from
                // earlier replies stay in it. When the list is empty, the error's own message is
                // shown instead.
                activity.errors.addAll(response.getException().getError().getDetails());
                if (this.activity.errors.isEmpty()) {
                    AndroidDesignHelper.showToast(
                            this.activity.getApplicationContext(),
                            response.getException().getError().getMessage(),
                            3
                    );
                } else {
                    // One toast is shown per entry in errors, with each message read from the
                    // response's details at the same index.
                    for (int i = 0; i < this.activity.errors.size(); i++) {
                        Context applicationContext = this.activity.getApplicationContext();
                        AndroidDesignHelper.showToast(
                                applicationContext,
                                response.getException().getError().getDetails().get(i).getMessage(),
                                3
                        );
                    }
                }
            } else {
                Intent intent = new Intent(activity, ErrorReportingActivity.class);
                // errorRetryCount is sent before it is increased, so the first failure reports 0.
                intent.putExtra("errorRetryCount", this.activity.errorRetryCount);
                this.activity.errorRetryCount++;
                intent.putExtra("problemEventName", "Submit Partner Services Offered");
                intent.putExtra("faultModuleName", ExpertProjectServiceOfferedActivity.TAG);
                // faultModuleVersion is the hashCode of the ExpertServiceOfferedActivity class
                // object as text, while the module name comes from
                // ExpertProjectServiceOfferedActivity.
                intent.putExtra("faultModuleVersion", String.valueOf(ExpertServiceOfferedActivity.class.hashCode()));
                if (!(response.getException() == null
                        || response.getException().getError() == null
                        || response.getException().getError().getCode() == null)) {
                    // These checks do not stop at a match, so the last matching code wins: a code
                    // containing both "500" and "503" is sent as 503. With no match, no faultCode
                    // is added, but exceptionErrorCode still carries the raw code.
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
        } catch (Exception ignored) {
        }
    }
}
