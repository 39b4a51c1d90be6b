/*
 * Handles the reply to submitting partner personal details. The loader is dismissed first. A
 * success whose result carries a non-empty message shows a success toast, hides the keyboard,
 * clears the image directory and finishes the activity with RESULT_OK. A success with a result but
 * no message shows a generic toast. On failure, an E422 code collects the validation details into
 * errorDetails and shows them, or shows the single error message when there are none. Any other
 * failure shows a generic toast and clears savedItems.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Context;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostStoreProductResponse;
import com.ralrenor.utecPartner.utils.AppPreferences;

public final class PersonalDetailsResponseListener3 implements NetworkManagerListener {
    public final PartnerPersonalDetailsActivity activity;
    public PersonalDetailsResponseListener3(PartnerPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderHelper.dismissUtecLoader(activity);
        if ("success".equals(response.getStatus())){
            PostStoreProductResponse storeProductResponse = (PostStoreProductResponse) response;
            if(storeProductResponse.getResult() != null){
                PostStoreProductResponse.Result storeProductResponseResult = storeProductResponse.getResult();
                if (storeProductResponseResult != null && storeProductResponseResult.getMessage() != null && !storeProductResponseResult.getMessage().isEmpty()){
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.submitted_personal_details_successfully), 1);
                    AppPreferences.hideKeyboard(activity);
                    AppPreferences.clearUtechImageDirectory();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }else{
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Something went wrong!", 3);
                }

            }
        }else{
            if (AppHelpers.equalsRestResponseCode(response, "E422")){
                // The list is cleared first so that details from an earlier failed attempt are not
                // shown again.
                activity.errorDetails.clear();
                AppHelpers.addAllErrorDetails(response, activity.errorDetails);
                if (!activity.errorDetails.isEmpty()) {
                    // The index advances only through the value showErrorMessageAndSum returns,
                    // given the current index and a step of 1. The loop ends once that value
                    // reaches errorDetails.size().
                    for (int i = 0; i < activity.errorDetails.size(); ) {
                        Context applicationContext = activity.getApplicationContext();
                        ErrorDetails errorDetails = (ErrorDetails) AppHelpers.getRestErrorDetail(response, i);
                        i = AppHelpers.showErrorMessageAndSum(errorDetails, applicationContext, 3, i, 1);
                    }
                }else {
                    // With no detail entries, the response's own error message is shown instead.
                    AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
                }
            }else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Something went wrong!", 3);
                // savedItems is cleared only on non-E422 failures; validation failures keep it.
                activity.savedItems.clear();
            }
        }
    }
}
