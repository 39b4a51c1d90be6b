/*
 * Handles the reply listing the epic's construction stages for the rain water details screen. On
 * success it stores the stages on the activity and makes sure one is selected. It copies the
 * selected stage's name, translated name, image and epic id onto the activity, then shows the
 * translated name and loads the stage image with Glide. Any exception inside the reply handling is
 * caught and ends it with no further change.
 */
package com.ralrenor.utecPartner.activities;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

import java.util.Objects;

public final class RainWaterStageListener implements NetworkManagerListener {
    public final RainWaterGetDetailsActivity activity;

    public RainWaterStageListener(RainWaterGetDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Throws before the try block when no activity was given, so that case is not caught by
        // the catch below.
        Objects.requireNonNull(activity);
        if (response != null) {
            try {
                if (response.getStatus().equalsIgnoreCase("success")) {
                    activity.stages = ((StageUpdatedResponse) response).getResult().
                            getEpicStageDetails();
                    // Only the first stage is checked: if it is not marked 1 it is marked
                    // selected. An empty list makes next() throw, which the outer catch ends
                    // silently.
                    if (activity.stages.iterator().next().getIsSelected() != 1) {
                        activity.stages.get(0).setIsSelected(1);
                    }
                    // When several stages are marked 1, each overwrites the same fields in turn,
                    // so the last one wins.
                    for (int i = 0; i < activity.stages.size(); i++) {
                        if (activity.stages.get(i).getIsSelected() == 1) {
                            activity.currentStageName = activity.stages.get(i).getStageName();
                            activity.selectedStageTranslated = activity.stages.get(i).getStageNameTranslated();
                            activity.stageImageUrl = activity.stages.get(i).getStageImage();
                            activity.stages.get(i).getEpicNameTranslated();
                            activity.stages.get(i).getEpicNameTranslated();
                            activity.stageOfConstruction = activity.stages.get(i).getEpicId();

                        }
                    }
                    activity.epicDescription.setText(activity.selectedStageTranslated);
                    String imageUrl = activity.stageImageUrl != null ? (!activity.stageImageUrl.equals("") ?
                            (activity.stageImageUrl.contains("http") ? activity.stageImageUrl :
                                    "https://" + activity.stageImageUrl) : (activity.stages.get(0).
                                    getStageImage().contains("http") ?
                                    activity.stages.get(0).getStageImage() :
                                    "https://" + activity.stages.get(0).getStageImage())) : "";
                    // If Glide throws while setting up the load, the placeholder is loaded
                    // instead; a failed load later shows the placeholder through error().
                    try {
                        Glide.with(activity).load(imageUrl).
                                placeholder(R.drawable.no_image_placeholder).
                                error(R.drawable.no_image_placeholder).into(activity.stageImageView);
                    } catch (Exception e) {
                        Glide.with(activity).load(R.drawable.no_image_placeholder).
                                placeholder(R.drawable.no_image_placeholder).
                                error(R.drawable.no_image_placeholder).
                                into(activity.stageImageView);
                    }

                }
            } catch (Exception e) {
            }
        }
    }
}
