/*
 * Dismisses the loader first, before looking at the reply. In the E422 branch the activity's
 * errorDetails list is cleared before it is refilled, so details from an earlier failed attempt
 * are not shown again; if the reply carries no details, the generic REST error message is shown
 * instead.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Handles the reply to posting the provider's products: success closes the screen with
 * RESULT_OK, an E422 reply shows each error detail, anything else the generic error.
 */
public final class MaterialProductSaveListener implements NetworkManagerListener {
    public final MaterialProviderProductActivity activity;

    public MaterialProductSaveListener(MaterialProviderProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(response.getStatus())) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (response.getException() != null && response.getException().getError() != null && AppHelpers.equalsRestResponseCode(response, "E422")) {
            activity.errorDetails.clear();
            AppHelpers.addAllErrorDetails(response, activity.errorDetails);
            if (!activity.errorDetails.isEmpty()) {
                for (ErrorDetails details : activity.errorDetails) {
                    // Each detail is shown as its own message, in list order.
                    AndroidDesignHelper.showMessage(activity.getApplicationContext(), details.getMessage(), 3);
                }
            } else {
                AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Something went wrong!", 3);
        }
    }
}
