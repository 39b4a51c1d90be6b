/*
 * Applies a stage-details reply to CustomiseTwoDCollectDataActivity. On a success status it stores
 * the stage list, picks out the selected stage's names and image, shows the translated name, and
 * loads the stage image into the activity's image view with Glide. Exceptions anywhere in the
 * handler are caught and ignored, so a malformed reply leaves the activity as it stood at the
 * point of failure.
 */
package com.ralrenor.utecPartner.activities;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

public final class CollectDataStageCallback implements NetworkManagerListener {

    public final CustomiseTwoDCollectDataActivity activity;

    public CollectDataStageCallback(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        try {
            // A null reply, or any status other than "success" (case ignored), leaves the activity
            // untouched.
            if (restResponse != null) {
                if (restResponse.getStatus().equalsIgnoreCase("success")) {
                    StageUpdatedResponse stageListModelResponse = (StageUpdatedResponse) restResponse;
                    activity.stageListCopy = stageListModelResponse.getResult().getEpicStageDetails();
                    // Every entry whose isSelected is 1 overwrites the selected fields, so if
                    // several are flagged the last one wins. If none is flagged, the fields keep
                    // their earlier values.
                    for (int i = 0; i < activity.stageListCopy.size(); i++) {
                        if (activity.stageListCopy.get(i).getIsSelected() == 1) {
                            activity.selectedStageName = activity.stageListCopy.get(i).getStageName();
                            activity.selectedStageTranslatedName = activity.stageListCopy.get(i).getStageNameTranslated();
                            activity.stageImageUrl = activity.stageListCopy.get(i).getStageImage();
                            activity.stageListCopy.get(i).getEpicName();
                            activity.stageListCopy.get(i).getEpicNameTranslated();
                        }
                    }
                    activity.epicDesc.setText(activity.selectedStageTranslatedName);
                    // url stays empty when stageImageUrl is null, and that empty string is what
                    // Glide is given.
                    String url = "";
                    if (activity.stageImageUrl != null) {
                        if (!activity.stageImageUrl.equals("")) {
                            if (activity.stageImageUrl.contains("http"))
                                url = activity.stageImageUrl;
                            else
                                url = "https://" + activity.stageImageUrl;
                        } else {
                            // An empty selected image falls back to the first stage's image, using
                            // the same prefix rule. If the list is empty, get(0) throws and the
                            // outer catch swallows it.
                            if (activity.stageListCopy.get(0).getStageImage().contains("http"))
                                url = activity.stageListCopy.get(0).getStageImage();
                            else
                                url = "https://" + activity.stageListCopy.get(0).getStageImage();
                        }
                    }

                    try {
                        Glide.with(activity).load(url).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(activity.stageImage);
                    } catch (Exception e) {
                        // If building the first request throws, the loading animation itself is
                        // loaded as the image, with the same placeholder and error drawables.
                        Glide.with(activity).load(R.drawable.progress_animation_small).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(activity.stageImage);
                    }

                    String stageLog = "processStageDetails: " + activity.stageListCopy;

                }
            }
        } catch (Exception ex) {

        }
    }

}
