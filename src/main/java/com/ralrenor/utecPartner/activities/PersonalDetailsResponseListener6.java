/*
 * Handles the reply to submitting material business details for ExpertPersonalDetailsActivity. A
 * success with a non-empty result message hides the keyboard and clears the image directory.
 * Validation code E422 shows each returned error detail. Any other failure clears the activity's
 * deal lists and opens ErrorReportingActivity with a retry count and fault codes.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostStoreProductResponse;
import com.ralrenor.utecPartner.utils.AppPreferences;

public final class PersonalDetailsResponseListener6 implements NetworkManagerListener {
    public final ExpertPersonalDetailsActivity activity;
    public PersonalDetailsResponseListener6(ExpertPersonalDetailsActivity activity) { this.activity = activity; }
    @Override
    public final void onResponse(RestResponse response) {

        // The status must equal "success" exactly, case included; a success whose result is null
        // does nothing.
        if ("success".equals(response.getStatus())) {
            PostStoreProductResponse storeProductValResponse = (PostStoreProductResponse) response;
            if (storeProductValResponse.getResult() != null){
                PostStoreProductResponse.Result responseResult = storeProductValResponse.getResult();
                if(responseResult!=null && responseResult.getMessage()!=null && !responseResult.getMessage().isEmpty()){
                    AppPreferences.hideKeyboard(activity);
                    AppPreferences.clearUtechImageDirectory();
                }
                else{
                    // A result with a null or empty message is reported as a generic failure.
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Something went wrong!", 3);
                }
            }

        } else if (AppHelpers.equalsRestResponseCode(response, "E422")) {
                // The list is cleared before it is refilled, so details from an earlier submission
                // are not kept.
                activity.errorDetails.clear();
                AppHelpers.addAllErrorDetails(response,activity.errorDetails);

            if (!activity.errorDetails.isEmpty()) {
                // Report each returned error detail
                for (int i = 0; i < activity.errorDetails.size(); ) {
                    // i advances only by the value the helper returns, so the loop ends once that
                    // value reaches errorDetails.size(); each step reads the response's detail at
                    // index i.
                    i = AppHelpers.showErrorMessageAndSum((ErrorDetails) AppHelpers.getRestErrorDetail(response, i), activity.getApplicationContext(), 3, i, 1);
                }
            } else {
                // When the response lists no details, its single error message is shown instead.
                AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
            }
        } else {

            // The front and godown deal lists are emptied on this path only; the E422 path keeps
            // them.
            activity.frontViewDeals.clear();
            activity.godownViewDeals.clear();
            //To launch error page
            Intent errorviewIntent = new Intent(activity, ErrorReportingActivity.class);
            // The retry count sent is the value before the increment: with dialogStep 0 the error
            // screen gets 0 and the field becomes 1 for the next failure.
            errorviewIntent.putExtra("errorRetryCount", activity.dialogStep);
            activity.dialogStep++;
            errorviewIntent.putExtra("problemEventName", "Submit Material Business Details");
            AppHelpers.putExtrasFromClass(errorviewIntent, "faultModuleName", ExpertPersonalDetailsActivity.tag, ExpertPersonalDetailsActivity.class, "faultModuleVersion");

            // Add the HTTP error code and sub code to the intent.
            if (response.getException() != null && response.getException().getError() != null) {
                // 500, 400, 404, 503 and 504 each set an integer faultCode, and any other code
                // sets none. exceptionErrorCode is added whenever an error code exists.
                String errorCode = AppHelpers.getErrorCode(response);
                if (errorCode != null) {
                    if (AppHelpers.equalsRestResponseCode(response, "500")) {
                        errorviewIntent.putExtra("faultCode", 500);
                    }
                    if (AppHelpers.equalsRestResponseCode(response, "400")) {
                        errorviewIntent.putExtra("faultCode", 400);
                    }

                    if (AppHelpers.equalsRestResponseCode(response, "404")) {
                        errorviewIntent.putExtra("faultCode", 404);
                    }
                    if (AppHelpers.equalsRestResponseCode(response, "503")) {
                        errorviewIntent.putExtra("faultCode", 503);
                    }
                    if (AppHelpers.equalsRestResponseCode(response, "504")) {
                        errorviewIntent.putExtra("faultCode", 504);
                    }
                    AppHelpers.putRestErrorCode(response, errorviewIntent, "exceptionErrorCode");
                }
            }
            activity.startActivity(errorviewIntent); //Launch error screen

        }

    }

}
