/*
 * Handles the reply to a save-draft request. It dismisses the loader, then either passes a
 * successful reply and the stored intent to the activity through
 * TwoDCommonApiClass.ReturnSaveDraftInterface, or shows a dismissible error toast.
 * TwoDCommonApiClass.saveDraft creates one listener per request, after showing the same loader on
 * the same activity.
 */
package com.ralrenor.utecPartner.activities.twod_network.comman_api;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public final class SaveDraftResponseListener implements NetworkManagerListener<String> {

    public final UtecLoaderView loader;
    public final Activity activity;
    public final Intent intent;

    public SaveDraftResponseListener(UtecLoaderView loader, Activity activity, Intent intent) {
        this.loader = loader;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Runs before any branch, so the loader that saveDraft showed is hidden whatever the
        // outcome, including when the code below throws.
        loader.dismissUtecLoader(activity);
        try {
            // Both status checks are case-sensitive and null-safe. A null reply, or any status
            // other than success or error, falls through to the generic message.
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                // A successful save reaches the activity only if it implements
                // ReturnSaveDraftInterface; otherwise the user sees the generic error text.
                if (activity instanceof TwoDCommonApiClass.ReturnSaveDraftInterface) {
                    ((TwoDCommonApiClass.ReturnSaveDraftInterface) activity).onDraftSaved(restResponse, intent);
                } else {
                    AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
                }
            } else if (restResponse != null && "error".equals(restResponse.getStatus())) {
                // If a reply is marked error but has no exception or error object, this line
                // throws. The catch below then shows the generic message instead.
                AndroidDesignHelper.showDismissibleErrorToast(activity, restResponse.getException().getError().getMessage());
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }

        } catch (Exception e) {
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }

    }
}
