/*
 * Handles the reply to a home-building stage update. On success it logs an analytics event with
 * the epic and stage names of the stage at currentStagePosition. It then returns the stage list
 * and the selected stage name to the caller through the activity's own intent with RESULT_OK, and
 * finishes. An E422 reply becomes one toast per error detail, or a single general error toast when
 * no details are present; other replies are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class StageUpdateResponseListener2 implements NetworkManagerListener {
    public final StageMainUpdatedActivity activity;

    public StageUpdateResponseListener2(StageMainUpdatedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && response.getStatus().equals("success")) {
            // Both maps carry the same two keys, EpicName and StageName: the String-valued map
            // feeds the Facebook logger and the Object-valued one feeds the CleverTap event.
            HashMap<String, String> eventValue = new HashMap<>();
            eventValue.put("EpicName", activity.stageList.get(activity.currentStagePosition).getEpicName());
            HashMap<String, Object> props = new HashMap<>();
            props.put("EpicName", activity.stageList.get(activity.currentStagePosition).getEpicName());
            eventValue.put("StageName", activity.stageList.get(activity.currentStagePosition).getStageName());
            props.put("StageName", activity.stageList.get(activity.currentStagePosition).getStageName());
            BaseApplication.cleverTapApi.pushEvent("Home Building stage update", props);
            FacebookUtils.logEvent("Home Building stage update", eventValue, activity);
            Intent intent = activity.getIntent();
            // Reusing getIntent() means the extras the screen was launched with also go back,
            // alongside map and selectedStage.
            intent.putExtra("map", activity.stageList);
            intent.putExtra("selectedStage", activity.stageList.get(activity.currentStagePosition).getStageName());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else if (AppHelpers.equalsRestResponseCode(response, "E422")) {
            // Cleared first so details from an earlier failed attempt do not pile up with the new
            // ones.
            activity.errorDetailsList.clear();
            AppHelpers.addAllErrorDetails(response, activity.errorDetailsList);
            if (!activity.errorDetailsList.isEmpty()) {
                // The loop body is empty. The call's result becomes the next i, so each call both
                // shows detail i and moves the index on, and the loop ends once i reaches the list
                // size.
                for (int i = 0; i < activity.errorDetailsList.size(); i = AppHelpers.showErrorMessageAndSum((ErrorDetails) AppHelpers.getRestErrorDetail(response, i), activity.getApplicationContext(),
                        3, i, 1)) {
                }
            } else {
                AppHelpers.showRestErrorMessage(response, activity
                        .getApplicationContext(), 3);
            }
        }
    }
}
