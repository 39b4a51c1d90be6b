/*
 * Network callback that loads the stage list for the 3D elevation screen. It keeps the selected
 * stage's name, translated text and image, then shows that text and image and updates drawing
 * visibility. Only a response whose status is "success", in any letter case, is used. Every
 * exception inside is swallowed, so processing stops silently at the failing step.
 */
package com.ralrenor.utecPartner.activities;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

public final class ThreedElevationStageListener implements NetworkManagerListener {

    public final ThreedElevationActivity activity;

    public ThreedElevationStageListener(ThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null) {
            try {
                if (response.getStatus().equalsIgnoreCase("success")) {
                    activity.epicStages = ((StageUpdatedResponse) response).getResult().getEpicStageDetails();
                    // Each stage with isSelected equal to 1 overwrites the previous match, so the
                    // last selected stage wins; with no match, the fields keep their earlier
                    // values.
                    for (int i = 0; i < activity.epicStages.size(); i++) {
                        if (activity.epicStages.get(i).getIsSelected() == 1) {
                            activity.selectedStageName = activity.epicStages.get(i).getStageName();
                            activity.selectedStageText = activity.epicStages.get(i).getStageNameTranslated();
                            activity.stageImageUrl = activity.epicStages.get(i).getStageImage();
                            activity.epicStages.get(i).getEpicName();
                            activity.epicStages.get(i).getEpicNameTranslated();
                        }
                    }
                    activity.epicDescText.setText(activity.selectedStageText);
                    String stageImage = activity.stageImageUrl;
                    String imageUrl;
                    if (stageImage == null) {
                        imageUrl = "";
                    } else if (!stageImage.equals("")) {
                        imageUrl = activity.stageImageUrl.contains("http") ? activity.stageImageUrl
                                : "https://" + activity.stageImageUrl;
                    } else {
                        // No selected stage image, fall back to the first stage
                        imageUrl = activity.epicStages.get(0).getStageImage().contains("http")
                                ? activity.epicStages.get(0).getStageImage()
                                : "https://" + activity.epicStages.get(0).getStageImage();
                    }
                    // If starting the load throws, the no-image drawable is loaded into the same
                    // view instead.
                    try {
                        Glide.with(activity).load(imageUrl)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(activity.stageImage);
                    } catch (Exception e) {
                        Glide.with(activity).load(R.drawable.no_image_placeholder)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(activity.stageImage);
                    }
                    // Runs only after the image has been set, and is skipped when any step above
                    // threw.
                    activity.updateDrawingVisibility();
                }
            } catch (Exception e) {
                // A malformed stage response is ignored
            }
        }
    }
}
