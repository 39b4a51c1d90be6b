/*
 * Handles the stage-update response for the 3D elevation experience screen. On a success status it
 * stores the returned stage list on the activity and copies the selected stage's name, translated
 * name and image into activity fields. It then shows the translated name, loads the stage image
 * into the stage image view with Glide, and calls onStageDetailsLoaded. A null response or any
 * other status leaves the activity untouched.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

import android.util.Log;

import java.util.Objects;

public final class ElevationStageResponseListener implements NetworkManagerListener {
    public final ExperienceThreedElevationActivity activity;

    public ElevationStageResponseListener(ExperienceThreedElevationActivity experienceThreedElevationActivity) {
        this.activity = experienceThreedElevationActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String logTag = ExperienceThreedElevationActivity.TAG;
        Objects.requireNonNull(activity);
        if (restResponse != null) {
            // Any exception in handling, including a null status or a failed cast, ends processing
            // and is logged.
            try {
                // The match ignores letter case, so "SUCCESS" is accepted as well.
                if (restResponse.getStatus().equalsIgnoreCase("success")) {
                    activity.stageDetails = ((StageUpdatedResponse) restResponse).getResult().getEpicStageDetails();
                    // Every stage whose isSelected equals 1 overwrites the selected fields, so if
                    // several are marked the last one wins. If none is marked, the fields keep
                    // whatever values they held before.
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
                    String selectedStageImage = activity.selectedStageImage;
                    String imageUrl;
                    // A null selected image gives an empty URL.
                    if (selectedStageImage == null) {
                        imageUrl = "";
                    } else if (!selectedStageImage.equals("")) {
                        imageUrl = activity.selectedStageImage.contains("http") ? activity.selectedStageImage
                                : "https://" + activity.selectedStageImage;
                    } else if (activity.stageDetails.isEmpty()) {
                        imageUrl = "";
                    } else {
                        // An empty selected image falls back to the first stage's image
                        imageUrl = activity.stageDetails.get(0).getStageImage().contains("http")
                                ? activity.stageDetails.get(0).getStageImage()
                                : "https://" + activity.stageDetails.get(0).getStageImage();
                    }
                    // If building or starting the Glide request throws, a second request loads the
                    // no-image placeholder drawable directly.
                    try {
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(imageUrl).error(R.drawable.no_image_placeholder))
                                .into(activity.stageImageView);
                    } catch (Exception e) {
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(R.drawable.no_image_placeholder)
                                .error(R.drawable.no_image_placeholder)).into(activity.stageImageView);
                    }
                    // Runs only on the success path, after the name and the image request have
                    // been applied.
                    activity.onStageDetailsLoaded();
                    String logMessage = "processStageDetails: " + activity.stageDetails;
                }
            } catch (Exception e) {
                // The failure is logged under the activity's TAG with the exception attached; no
                // UI change or retry follows.
                Log.e(logTag, "onResponse: failed to apply stage details", e);
            }
        }
    }
}
