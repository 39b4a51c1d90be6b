/*
 * Applies the stage-updated response to the service request screen. It stores the epic stage list,
 * makes sure the first entry counts as selected, and copies the selected stage's name, translated
 * name and image into the activity. It then shows the translated name and loads the image with
 * Glide. Any exception in this work is caught and dropped, so a bad response can leave the screen
 * partly updated. Status is compared ignoring case, and a null response is ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

import java.util.Objects;

public final class StageResponseListener implements NetworkManagerListener<String> {
    public final VaastuServiceRequestActivity activity;

    public StageResponseListener(VaastuServiceRequestActivity vaastuServiceRequestActivity) {
        this.activity = vaastuServiceRequestActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        if (restResponse != null) {
            try {
                if (!TextUtils.isEmpty(restResponse.getStatus()) && restResponse.getStatus().equalsIgnoreCase("success")) {
                    activity.epicStageList = ((StageUpdatedResponse) restResponse).getResult().getEpicStageDetails();
                    // Only the first entry is checked; if it is not selected it is marked selected
                    // even when a later entry already is. An empty list makes iterator().next()
                    // throw NoSuchElementException, which the outer catch absorbs.
                    if (activity.epicStageList.iterator().next().getIsSelected() != 1) {
                        activity.epicStageList.get(0).setIsSelected(1);
                    }
                    // When several entries are selected the last one wins, since each match
                    // overwrites the fields; e.g. flags [0,1] become [1,1] above and the second
                    // entry's values are used.
                    for (int i = 0; i < activity.epicStageList.size(); i++) {
                        if (activity.epicStageList.get(i).getIsSelected() == 1) {
                            activity.stageName = activity.epicStageList.get(i).getStageName();
                            activity.stageNameTranslated = activity.epicStageList.get(i).getStageNameTranslated();
                            activity.stageImage = activity.epicStageList.get(i).getStageImage();
                            activity.epicStageList.get(i).getEpicName();
                            activity.epicStageList.get(i).getEpicNameTranslated();
                        }
                    }
                    activity.stageNameText.setText(activity.stageNameTranslated);
                    String imageUrl = activity.stageImage;
                    if (imageUrl != null) {
                        // contains("http") matches anywhere in the string, not only at its start.
                        if (!imageUrl.equals("")) {
                            imageUrl = activity.stageImage.contains("http") ? activity.stageImage : "https://" + activity.stageImage;
                        } else if (!activity.epicStageList.get(0).getStageImage().contains("http")) {
                            imageUrl = "https://" + activity.epicStageList.get(0).getStageImage();
                        } else {
                            imageUrl = activity.epicStageList.get(0).getStageImage();
                        }
                    } else {
                        imageUrl = "";
                    }
                    // If building or starting the Glide request throws, the same request is made
                    // with the no-image drawable; failures Glide reports later while loading show
                    // no_image_placeholder through error().
                    try {
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(imageUrl).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(activity.stageImageView);
                    } catch (Exception e) {
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(R.drawable.no_image_placeholder).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(activity.stageImageView);
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
