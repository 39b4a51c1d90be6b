/*
 * Handles the server reply to a submission of store details. The loader is dismissed first on
 * every reply. A success with a non-empty message confirms, clears the stored image directory, and
 * finishes with RESULT_OK. An E422 code shows each error detail as a toast. Any other failure
 * opens the error-reporting screen and empties the activity's product and image lists.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostStoreProductResponse;
import com.ralrenor.utecPartner.utils.AppPreferences;

public final class PartnerStoreDetailsResponseListener2 implements NetworkManagerListener {
    public final PartnerStoreDetailsActivity partnerStoreDetailsActivity;

    public PartnerStoreDetailsResponseListener2(
        final PartnerStoreDetailsActivity partnerStoreDetailsActivity
    ) {
        this.partnerStoreDetailsActivity = partnerStoreDetailsActivity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        partnerStoreDetailsActivity.loaderHelper.dismissUtecLoader(partnerStoreDetailsActivity);
        if ("success".equals(response.getStatus())) {
            // Store Details added successfully
            final PostStoreProductResponse postStoreProductResponse = (PostStoreProductResponse) response;
            // A success whose result is null does nothing beyond dismissing the loader, and the
            // activity stays open.
            if (postStoreProductResponse.getResult() != null) {
                final PostStoreProductResponse.Result result = postStoreProductResponse.getResult();
                // A null or empty message counts as failure even under a success status. It shows
                // a generic toast and leaves the activity open.
                if (result != null && result.getMessage() != null && !result.getMessage().isEmpty()) {
                    AndroidDesignHelper.showToast(
                        partnerStoreDetailsActivity.getApplicationContext(),
                            partnerStoreDetailsActivity.getResources().getString(R.string.submitted_store_details_successfully),
                        1
                    );
                    // The photos taken for the store are cleared only after success with a non-empty
                    // message.
                    AppPreferences.clearUtechImageDirectory();
                    partnerStoreDetailsActivity.setResult(Activity.RESULT_OK);
                    partnerStoreDetailsActivity.finish();
                } else {
                    AndroidDesignHelper.showToast(
                        partnerStoreDetailsActivity.getApplicationContext(),
                        "Something went wrong!",
                        3
                    );
                }
            }
        } else if (AppHelpers.equalsRestResponseCode(response, "E422")) {
            // The list is cleared before filling, so only this response's errors are counted.
            partnerStoreDetailsActivity.errorDetailsList.clear();
            AppHelpers.addAllErrorDetails(response, partnerStoreDetailsActivity.errorDetailsList);
            if (!partnerStoreDetailsActivity.errorDetailsList.isEmpty()) {
                // The loop has no increment of its own. errorIndex moves only by taking the value
                // that showErrorMessageAndSum returns, given errorIndex and 1, and the loop ends
                // once that value reaches the list size. Each detail shown is read from the
                // response by index.
                for (int errorIndex = 0; errorIndex < partnerStoreDetailsActivity.errorDetailsList.size(); ) {
                    final Context applicationContext = partnerStoreDetailsActivity.getApplicationContext();
                    errorIndex = AppHelpers.showErrorMessageAndSum((ErrorDetails) AppHelpers.getRestErrorDetail(response, errorIndex), applicationContext, 3, errorIndex, 1);
                }
            } else {
                // When an E422 reply yields no error details, the response's own error message is
                // shown instead.
                AppHelpers.showRestErrorMessage(
                        response,
                        partnerStoreDetailsActivity.getApplicationContext(),
                    3
                );
            }
        } else {
            // Report Error
            final Intent intent = new Intent(partnerStoreDetailsActivity, ErrorReportingActivity.class);
            // The count is sent before it is incremented, so the first report from this activity
            // instance carries 0, the next 1, and so on.
            intent.putExtra("errorRetryCount", partnerStoreDetailsActivity.errorRetryCount);
            partnerStoreDetailsActivity.errorRetryCount++;

            intent.putExtra("problemEventName", "Submit Material Store Details");
            AppHelpers.putExtrasFromClass(
                    intent,
                    "faultModuleName",
                    PartnerStoreDetailsActivity.TAG,
                    PartnerStoreDetailsActivity.class,
                    "faultModuleVersion"
            );

            // faultCode is set only when the response carries an exception with an error and a
            // code, and only for 500, 400, 404, 503 or 504. A code such as 401 adds only
            // exceptionErrorCode.
            if (response.getException() != null &&
                    response.getException().getError() != null &&
                    AppHelpers.getErrorCode(response) != null) {
                if (AppHelpers.equalsRestResponseCode(response, "500")) {
                    intent.putExtra("faultCode", 500);
                }

                if (AppHelpers.equalsRestResponseCode(response, "400")) {
                    intent.putExtra("faultCode", 400);
                }

                if (AppHelpers.equalsRestResponseCode(response, "404")) {
                    intent.putExtra("faultCode", 404);
                }

                if (AppHelpers.equalsRestResponseCode(response, "503")) {
                    intent.putExtra("faultCode", 503);
                }

                if (AppHelpers.equalsRestResponseCode(response, "504")) {
                    intent.putExtra("faultCode", 504);
                }

                AppHelpers.putRestErrorCode(
                    response,
                    intent,
                    "exceptionErrorCode"
                );

            }

            partnerStoreDetailsActivity.startActivity(intent);

            // Both lists are emptied only on this branch, after the report screen is started.
            // Success and E422 replies leave them intact.
            partnerStoreDetailsActivity.storeProductList.clear();
            partnerStoreDetailsActivity.storeImageList.clear();
        }
    }
}
