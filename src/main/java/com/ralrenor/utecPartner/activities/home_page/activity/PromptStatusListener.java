/*
 * Callback for the app-review prompt status request that hides the loader and decides whether a
 * rating dialog shows now or waits for the back action through activity.showRatingOnBack.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import com.ralrenor.utecPartner.listeners.NetworkManagerListenerMessage;
import com.ralrenor.utecPartner.restObjects.RestResponseMessage;
import com.ralrenor.utecPartner.serviceObjects.appReviewServiceObject.responseObjects.GetAppPromptStatusResponse;
import com.ralrenor.utecPartner.values.Constants;

/** Stores app-review prompt availability and shows rating prompt when API requested it for service flow. */
final class PromptStatusListener implements NetworkManagerListenerMessage {

    private final MainActivity activity;

    PromptStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageResponse(RestResponseMessage restResponseMessage) {
        // The loader is dismissed for every reply, including failures and null.
        MainActivity.mainBinding.utecLoaderView.dismissUtecLoader(activity);
        if (restResponseMessage != null && restResponseMessage.getStatus() != null && restResponseMessage.getStatus().equals("success")) {
            Constants.IS_GET_PROMPT_STATUS_API_CALL = false;
            if (((GetAppPromptStatusResponse) restResponseMessage).getResult().isShowPrompt()) {

                activity.showRatingOnBack = true;
                // In the service-request flow the dialog shows at once and showRatingOnBack is
                // reset, so it does not show a second time on back.
                if (Constants.IS_SERVICE_REQUEST_PROMPT_STATUS) {
                    activity.showRatingDialog();
                    activity.showRatingOnBack = false;
                }
            } else
                activity.showRatingOnBack = false;
        }

    }
}
