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
                    activity.stageDetails = ((StageUpdatedResponse) response).getResult().getEpicStageDetails();
                    for (int i = 0; i < activity.stageDetails.size(); i++) {
                        if (activity.stageDetails.get(i).getIsSelected() == 1) {
                            activity.selectedStageName = activity.stageDetails.get(i).getStageName();
                            activity.selectedStageNameTranslated = activity.stageDetails.get(i).getStageNameTranslated();
                            activity.selectedStageImage = activity.stageDetails.get(i).getStageImage();
                            activity.stageDetails.get(i).getEpicName();
                            activity.stageDetails.get(i).getEpicNameTranslated();
                        }
                    }
                    activity.stageNameText.setText(activity.selectedStageNameTranslated);
                    String stageImage = activity.selectedStageImage;
                    String imageUrl;
                    if (stageImage == null) {
                        imageUrl = "";
                    } else if (!stageImage.equals("")) {
                        imageUrl = activity.selectedStageImage.contains("http") ? activity.selectedStageImage
                                : "https://" + activity.selectedStageImage;
                    } else {
                        // No selected stage image, fall back to the first stage
                        imageUrl = activity.stageDetails.get(0).getStageImage().contains("http")
                                ? activity.stageDetails.get(0).getStageImage()
                                : "https://" + activity.stageDetails.get(0).getStageImage();
                    }
                    try {
                        Glide.with(activity).load(imageUrl)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(activity.stageImageView);
                    } catch (Exception e) {
                        Glide.with(activity).load(R.drawable.no_image_placeholder)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(activity.stageImageView);
                    }
                    activity.showStageDetails();
                }
            } catch (Exception e) {
                // A malformed stage response is ignored
            }
        }
    }
}
