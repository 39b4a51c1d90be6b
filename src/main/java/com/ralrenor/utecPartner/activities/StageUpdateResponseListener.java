package com.ralrenor.utecPartner.activities;

import android.view.View;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

/**
 * Callback for the stage-details request. On a success status, compared ignoring case, it stores
 * the epic stage details on the activity, hides the loading view, shows the content and refreshes
 * the stage cards. A null response is ignored, and any exception, such as a null status or result,
 * is swallowed with the loading view left as it was.
 */
public final class StageUpdateResponseListener implements NetworkManagerListener {
    public final StageMainUpdatedActivity activity;

    public StageUpdateResponseListener(StageMainUpdatedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null) {
            try {
                if (response.getStatus().equalsIgnoreCase("success")) {
                    activity.stageList = ((StageUpdatedResponse) response).getResult().getEpicStageDetails();
                    String message = "processStageDetails: " + activity.stageList;
                    // The loader is hidden and the content shown only after epicStageDetails is
                    // set.
                    activity.loadingView.setVisibility(View.GONE);
                    activity.contentView.setVisibility(View.VISIBLE);
                    // Runs last, after stageList is stored and the views are swapped.
                    activity.refreshStageCards();
                }
            } catch (Exception e) {
                // a malformed response is ignored
            }
        }
    }
}
