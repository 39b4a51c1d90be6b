/*
 * Applies the stage list of a success response to the pest-control details screen. It marks the
 * first stage selected if needed and copies the selected stage's name, translated name, image URL
 * and epic id into the activity. It then shows the translated name and loads the stage image with
 * Glide. A non-success status leaves the screen unchanged, and an exception anywhere in this path
 * is logged.
 */
package com.ralrenor.utecPartner.activities;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

import java.util.Objects;

public final class StageDetailsResponseListener implements NetworkManagerListener {
    public StageDetailsResponseListener(PestControlGetDetailsActivity pestControlGetDetailsActivity) {
        activity = pestControlGetDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        // A null response is ignored. Any other failure is logged by the outer catch.
        if (restResponse == null) return;
        try {
            // A null status throws here and ends in the outer catch's log entry.
            if (restResponse.getStatus().equalsIgnoreCase("success")) {
                activity.stageList = ((StageUpdatedResponse) restResponse).getResult().getEpicStageDetails();

                // An empty stage list makes next() throw, which the outer catch logs. If the
                // first stage is not marked selected it is marked now, even when a later stage
                // already is.
                if (activity.stageList.iterator().next().getIsSelected() != 1) {
                    activity.stageList.get(0).setIsSelected(1);
                }

                // The loop visits every stage, so when several are selected the last one wins. For
                // example, if stages 0 and 2 are both selected, stage 2's values are kept.
                for (int i = 0; i < activity.stageList.size(); i++) {
                    if (activity.stageList.get(i).getIsSelected() == 1) {
                        activity.selectedStageName = activity.stageList.get(i).getStageName();
                        activity.selectedStageTranslated = activity.stageList.get(i).getStageNameTranslated();
                        activity.stageImageUrl = activity.stageList.get(i).getStageImage();
                        activity.stageList.get(i).getEpicName();
                        activity.stageList.get(i).getEpicNameTranslated();
                        activity.stageId = activity.stageList.get(i).getEpicId();
                    }
                }
                // The label shows the translated stage name, which may be null when no stage
                // matched.
                activity.epicDescText.setText(activity.selectedStageTranslated);

                // Falls back to the first stage's image when the selected one has none
                String imageUrl = "";
                if (activity.stageImageUrl != null) {
                    if (!activity.stageImageUrl.equals("")) {
                        imageUrl = activity.stageImageUrl.contains("http") ? activity.stageImageUrl : "https://" + activity.stageImageUrl;
                    } else {
                        // If the first stage's image is null, contains throws and the outer catch
                        // logs it.
                        imageUrl = activity.stageList.get(0).getStageImage().contains("http") ? activity.stageList.get(0).getStageImage() : "https://" + activity.stageList.get(0).getStageImage();
                    }
                }

                // If building or starting this request throws, the catch retries with the
                // placeholder drawable. An exception from that second attempt reaches the outer
                // catch.
                try {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                            .load(imageUrl)
                            .placeholder(R.drawable.no_image_placeholder))
                            .error(R.drawable.no_image_placeholder))
                            .into(activity.stageImage);

                } catch (Exception e) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.no_image_placeholder))
                            .error(R.drawable.no_image_placeholder))
                            .into(activity.stageImage);
                }
            }
        } catch (Exception e) {
            Log.e("StageDetailsResponse", "Failed to apply stage details", e);
        }
    }

    public final PestControlGetDetailsActivity activity;
}
