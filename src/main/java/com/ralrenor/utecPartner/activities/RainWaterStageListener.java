package com.ralrenor.utecPartner.activities;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

/**
 * Keeps the home-building stages for the rain water request and shows the selected one: its
 * translated name, its image, and its epic id as the stage of construction sent with the request.
 */
public final class RainWaterStageListener implements NetworkManagerListener {
    public final RainWaterGetDetailsActivity activity;

    public RainWaterStageListener(RainWaterGetDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse == null || !"success".equalsIgnoreCase(restResponse.getStatus())) {
            return;
        }
        StageUpdatedResponse response = (StageUpdatedResponse) restResponse;
        if (response.getResult() == null || response.getResult().epicStageDetails == null || response.getResult().epicStageDetails.isEmpty()) {
            return;
        }
        activity.stages = response.getResult().epicStageDetails;
        activity.stageNames.clear();
        for (EpicStageData stage : activity.stages) {
            activity.stageNames.add(stage.stageName);
            // With several stages selected, the last one wins.
            if (stage.isSelected == 1) {
                activity.currentStageName = stage.stageName;
                activity.selectedStageTranslated = stage.stageNameTranslated;
                activity.stageImageUrl = stage.stageImage;
                activity.stageOfConstruction = stage.epicId;
            }
        }
        activity.epicDescription.setText(activity.selectedStageTranslated);
        String url = activity.stageImageUrl != null && !activity.stageImageUrl.isEmpty() ? activity.stageImageUrl : activity.stages.get(0).stageImage;
        if (url != null && !url.contains("http")) {
            url = "https://" + url;
        }
        Glide.with(activity).load(url).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(activity.stageImageView);
    }
}
