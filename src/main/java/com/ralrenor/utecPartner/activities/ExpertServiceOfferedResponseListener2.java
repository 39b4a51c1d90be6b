/*
 * Handles the server reply after the partner's offered services are saved. The loader is dismissed
 * first. A "success" reply with a result message shows a success toast, sets RESULT_OK and
 * finishes the activity. On failure the stored "profession" preference picks the path:
 * "dealerRetailer" opens ErrorReportingActivity with a retry count and fault details, and other
 * professions get toasts built from the error. Any exception thrown while handling the reply is
 * caught and dropped, so the screen stays open with the loader already hidden.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostServiceOfferedResponse;

/**
 * This class will handle the response of saving the services offered by the partner.
 */
public final class ExpertServiceOfferedResponseListener2 implements NetworkManagerListener {

    /**
     * Activity that owns the loader, the error details list and the pendingCount retry counter
     * this listener updates.
     */
    public final ExpertServiceOfferedActivity activity;

    @SuppressWarnings("WeakerAccess")
    public ExpertServiceOfferedResponseListener2(ExpertServiceOfferedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        // The loader is dismissed before any branch, so it is hidden whatever the outcome.
        activity.loaderView.dismissUtecLoader(activity);
        try {
            {
                if ("success".equals(restResponse.getStatus())) {
                    PostServiceOfferedResponse response = (PostServiceOfferedResponse) restResponse;
                    // Without a result message, the activity stays open and no toast is shown,
                    // even though the status was success.
                    if (response.getResult() != null && response.getResult().getMessage() != null) {
                        AndroidDesignHelper.showStatusToast(activity,
                                activity.getString(R.string.service_offered_saved_successfully),
                                1);
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                } else {
                    // The stored profession selects the failure handling: only "dealerRetailer"
                    // goes to the error reporting screen.
                    String type = SharedPreferencesHelper.getInstance().preferences.getString("profession", null);
                    if (!type.equals("dealerRetailer")) {
                        // For other professions codes containing E422 show their details; any
                        // other failure shows the error's message.
                        if (restResponse.getException().getError().getCode().contains("E422")) {
                            // Details from earlier failures are cleared before these are added.
                            activity.errorDetailsList.clear();
                            activity.errorDetailsList.addAll(restResponse.getException().getError().getDetails());
                            // With details, one toast is shown per entry, using each detail's
                            // message. With an empty list, the overall error message is shown
                            // instead.
                            if (!activity.errorDetailsList.isEmpty()) {
                                for (int i = 0; i < activity.errorDetailsList.size(); i++) {
                                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                            restResponse.getException().getError().getDetails().get(i).getMessage(),
                                            3);
                                }
                            } else {
                                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                        restResponse.getException().getError().getMessage(),
                                        3);
                            }
                        } else {
                            // A null message is replaced by the default error string before the
                            // toast is shown.
                            String message = restResponse.getException().getError().getMessage();
                            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), message != null
                                    ? message : activity.getString(R.string.common_default_error_message));
                        }
                    } else {
                        Intent intent = new Intent(activity, ErrorReportingActivity.class);
                        // The count is sent before it is incremented, so the first report carries
                        // 0, the next 1, and so on.
                        intent.putExtra("errorRetryCount", activity.pendingCount);
                        activity.pendingCount = activity.pendingCount + 1;

                        intent.putExtra("problemEventName", "Submit Partner Services Offered");
                        intent.putExtra("faultModuleName", ExpertServiceOfferedActivity.tag);
                        // The module version is the hash code of the activity's Class object, sent
                        // as a string.
                        intent.putExtra("faultModuleVersion", String.valueOf(ExpertServiceOfferedActivity.class.hashCode()));
                        // Fault code extras are added only when the exception, the error and its
                        // code are all present.
                        if (restResponse.getException()!=null && restResponse.getException().getError()!=null && restResponse.getException().getError().getCode()!=null) {
                            // These checks are not exclusive. Each matching substring overwrites
                            // faultCode, so a code containing both "500" and "404" ends with 404,
                            // the later check.
                            if (restResponse.getException().getError().getCode().contains("500")) {
                                intent.putExtra("faultCode", 500);
                            }
                            if (restResponse.getException().getError().getCode().contains("400")) {
                                intent.putExtra("faultCode", 400);
                            }
                            if (restResponse.getException().getError().getCode().contains("404")) {
                                intent.putExtra("faultCode", 404);
                            }
                            if (restResponse.getException().getError().getCode().contains("503")) {
                                intent.putExtra("faultCode", 503);
                            }
                            if (restResponse.getException().getError().getCode().contains("504")) {
                                intent.putExtra("faultCode", 504);
                            }
                            // The raw code string is passed along whether or not any of the five
                            // checks matched.
                            intent.putExtra("exceptionErrorCode", restResponse.getException().getError().getCode());
                        }
                        activity.startActivity(intent);
                    }
                }
            }

        } catch (Exception e) {

        }
    }
}
