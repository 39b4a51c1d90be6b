/*
 * Network callback for saving services offered that dismisses the activity's loader first, then
 * either closes the screen with RESULT_OK or reports the failure. How a failure is reported
 * depends on the profession read from shared preferences. For dealerRetailer, the error screen
 * gets diagnostic extras and the activity's pendingCount counter is advanced. For other
 * professions, toasts are built from the error payload. Any exception, such as a null response or
 * a missing error object, lands in the catch, which only dismisses the loader again.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostServiceOfferedResponse;

/**
 * Handles the response of saving the services offered in ExpertServiceOfferedActivityNew.
 * Dealers and retailers are sent to the error reporting screen on failure; other
 * professions get the validation messages shown.
 */
public final class ServiceOfferedResponseListener implements NetworkManagerListener {

    public final ExpertServiceOfferedActivityNew activity;

    public ServiceOfferedResponseListener(ExpertServiceOfferedActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // Dismissed before any status check, so the loader closes even when the handling below
        // throws.
        activity.loaderView.dismissUtecLoader(activity);

        try {
            // The status must equal "success" exactly; this check is case-sensitive.
            if ("success".equals(response.getStatus())) {
                PostServiceOfferedResponse postServiceOfferedResponse =
                        (PostServiceOfferedResponse) response;
                // Success closes the screen only when the result carries a message.
                if (postServiceOfferedResponse.getResult() != null
                        && postServiceOfferedResponse.getResult().getMessage() != null) {
                    AndroidDesignHelper.showStatusToast(activity,
                            activity.getString(R.string.service_offered_saved_successfully), 1);
                    // RESULT_OK tells the launching screen the save went through before this one
                    // finishes.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            } else {
                // The profession comes from the preferences instance, not from the activity; when
                // the key is missing the value is null, and the equals call then throws into the
                // catch.
                String profession = SharedPreferencesHelper.getInstance().preferences
                        .getString("profession", null);
                if (profession.equals("dealerRetailer")) {
                    Intent intent = new Intent(activity, ErrorReportingActivity.class);
                    // The count is sent before it is incremented, so each report carries the value
                    // held before this failure.
                    intent.putExtra("errorRetryCount", activity.pendingCount);
                    activity.pendingCount++;
                    intent.putExtra("problemEventName", "Submit Partner Services Offered");
                    intent.putExtra("faultModuleName", ExpertServiceOfferedActivityNew.tag);
                    // faultModuleVersion is the identity hash code of the
                    // ExpertServiceOfferedActivity class object, turned into text.
                    intent.putExtra("faultModuleVersion",
                            String.valueOf(ExpertServiceOfferedActivity.class.hashCode()));
                    if (response.getException() != null
                            && response.getException().getError() != null
                            && response.getException().getError().getCode() != null) {
                        // The checks run in order and each match overwrites faultCode, so a code
                        // containing several numbers keeps the last one: a code containing both
                        // 400 and 504 sends 504. A code matching none of them sends no faultCode.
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
                        // The raw code string is attached whenever the exception, error and code
                        // are all present.
                        intent.putExtra("exceptionErrorCode",
                                response.getException().getError().getCode());
                    }
                    activity.startActivity(intent);
                } else if (response.getException().getError().getCode().contains("E422")) {
                    // For codes containing E422, the details replace the activity's
                    // errorDetailsList and each detail message is toasted; with no details, the
                    // top-level error message is toasted instead.
                    activity.errorDetailsList.clear();
                    activity.errorDetailsList.addAll(
                            response.getException().getError().getDetails());
                    if (!activity.errorDetailsList.isEmpty()) {
                        for (int i = 0; i < activity.errorDetailsList.size(); i++) {
                            // The message is read from the response's own details list at the same
                            // index, which lines up because errorDetailsList was just filled from
                            // that list.
                            ErrorDetails errorDetails = 
                                    response.getException().getError().getDetails().get(i);
                            AndroidDesignHelper.showStatusToast(
                                    activity.getApplicationContext(),
                                    errorDetails.getMessage(), 3);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                response.getException().getError().getMessage(), 3);
                    }
                } else {
                    // Any other code shows the server message as a long toast, or the common
                    // default error text when the message is null.
                    String message = response.getException().getError().getMessage();
                    AndroidDesignHelper.showLongToast(activity.getApplicationContext(), message != null
                            ? message : activity.getString(R.string.common_default_error_message));
                }
            }
        } catch (Exception e) {
            // No error message is shown on this path, so a null response ends with the loader
            // dismissed and nothing else.
            activity.loaderView.dismissUtecLoader(activity);
        }
    }
}
