/*
 * Handles the reply to saving a home building stage. On success it logs an analytics event with
 * the epic and stage names to CleverTap and Facebook. It then returns RESULT_OK with the full
 * stages map and the selected stage name, and closes the activity. A reply with code E422 shows
 * each validation error detail as a message, or one general message if no details were read. Other
 * failures do nothing.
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

import java.io.Serializable;
import java.util.HashMap;

public final class HomeBuildingStageResponseListener implements NetworkManagerListener {
    public final HomeBuildingStagesProfileActivity activity;

    public HomeBuildingStageResponseListener(HomeBuildingStagesProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String message = "processPostStage: " + restResponse;
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            HashMap hashMap = new HashMap();
            // hashMap goes to Facebook and the map returned by the helper goes to CleverTap; both
            // end up with EpicName and StageName.
            HashMap putIntoMapReturnNew = AppHelpers.putIntoMapAndReturnNew(hashMap, "EpicName", activity.epicName);
            putIntoMapReturnNew.put("EpicName", activity.epicName);
            String selectedStage = activity.selectedStage;
            hashMap.put("StageName", selectedStage);
            putIntoMapReturnNew.put("StageName", selectedStage);
            BaseApplication.cleverTapApi.pushEvent("Home Building stage update", putIntoMapReturnNew);
            FacebookUtils.logEvent("Home Building stage update", hashMap, activity);
            Intent intent = activity.getIntent();
            intent.putExtra("map", (Serializable) activity.stages);
            // stages must hold an entry at selectedIndex, or this call fails before the result is
            // set.
            intent.putExtra("selectedStage", activity.stages.get(activity.selectedIndex).getStageName());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else if (AppHelpers.equalsRestResponseCode(restResponse, "E422")) {
            // Cleared first so details from an earlier reply don't count toward this one.
            activity.errorDetails.clear();
            AppHelpers.addAllErrorDetails(restResponse, activity.errorDetails);
            if (!activity.errorDetails.isEmpty()) {
                int i = 0;
                while (true) {
                    if (i >= activity.errorDetails.size()) {
                        break;
                    }
                    // The helper shows detail i, and its return value becomes the next index. The
                    // loop stops once that index reaches the number of collected details.
                    i = AppHelpers.showErrorMessageAndSum((ErrorDetails) AppHelpers.getRestErrorDetail(restResponse, i), activity.getApplicationContext(), 3, i, 1);
                }
            } else {
                AppHelpers.showRestErrorMessage(restResponse, activity.getApplicationContext(), 3);
            }
        }
    }
}
