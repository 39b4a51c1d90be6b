/*
 * Handles the profile typical-data reply. If the status is exactly "success" and both a result and
 * a stage map exist, it copies the six home-stage id lists into the activity's fields. It then
 * asks the activity to work out its current stage.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProfileTypicalDataResponse;

import java.util.ArrayList;
import java.util.Map;

/**
 * Takes the customer's saved home stages for ThreedElevationActivity (keys "1" to "6": plot,
 * design, construction, finishing, exploring, finance) and shows the current stage.
 */
public final class TypicalDataResponseListener implements NetworkManagerListener {
    public final ThreedElevationActivity activity;

    public TypicalDataResponseListener(ThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The status match is case-sensitive. Any failed check returns before a field is touched,
        // so the activity keeps its earlier stage lists.
        if (response == null || !"success".equals(response.getStatus()) || ((GetProfileTypicalDataResponse) response).getResult() == null) {
            return;
        }
        Map<String, ArrayList> stages = ((GetProfileTypicalDataResponse) response).getResult().getHomeStages();
        if (stages == null) {
            return;
        }
        // A key missing from the map leaves that stage's field null.
        activity.plotStageIds = stages.get("1");
        activity.designStageIds = stages.get("2");
        activity.constructionStageIds = stages.get("3");
        activity.finishingStageIds = stages.get("4");
        activity.exploringStageIds = stages.get("5");
        activity.financeStageIds = stages.get("6");
        // Runs only after all six fields are assigned, so the current stage is computed from the
        // full set.
        activity.setCurrentStage();
    }
}
