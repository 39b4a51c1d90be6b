package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

import java.util.Objects;

/**
 * Shows the selected Vaastu stage's name and image once the stage list arrives.
 */
public final class StageResponseListener implements NetworkManagerListener<String> {
    public final VaastuServiceRequestActivity activity;

    public StageResponseListener(VaastuServiceRequestActivity vaastuServiceRequestActivity) {
        this.activity = vaastuServiceRequestActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        VaastuServiceRequestActivity vaastuServiceRequestActivity = this.activity;
        Objects.requireNonNull(vaastuServiceRequestActivity);
        // A null response is ignored. Inside, a failed cast or an empty stage list is swallowed by
        // the outer catch, and the views stay as they were.
        if (restResponse != null) {
            try {
                if (!TextUtils.isEmpty(restResponse.getStatus()) && restResponse.getStatus().equalsIgnoreCase("success")) {
                    vaastuServiceRequestActivity.epicStageList = ((StageUpdatedResponse) restResponse).getResult().getEpicStageDetails();
                    // If the first stage is not selected, it is marked selected. An empty list
                    // makes next() throw NoSuchElementException.
                    if (vaastuServiceRequestActivity.epicStageList.iterator().next().getIsSelected() != 1) {
                        vaastuServiceRequestActivity.epicStageList.get(0).setIsSelected(1);
                    }
                    // Each selected stage overwrites the previous one, so the last stage with
                    // isSelected 1 wins. For example, if stages 0 and 2 are both selected, stage 2
                    // is shown.
                    for (int i = 0; i < vaastuServiceRequestActivity.epicStageList.size(); i++) {
                        if (vaastuServiceRequestActivity.epicStageList.get(i).getIsSelected() == 1) {
                            vaastuServiceRequestActivity.stageName = vaastuServiceRequestActivity.epicStageList.get(i).getStageName();
                            vaastuServiceRequestActivity.stageNameTranslated = vaastuServiceRequestActivity.epicStageList.get(i).getStageNameTranslated();
                            vaastuServiceRequestActivity.stageImage = vaastuServiceRequestActivity.epicStageList.get(i).getStageImage();
                            vaastuServiceRequestActivity.epicStageList.get(i).getEpicName();
                            vaastuServiceRequestActivity.epicStageList.get(i).getEpicNameTranslated();
                        }
                    }
                    vaastuServiceRequestActivity.stageNameText.setText(vaastuServiceRequestActivity.stageNameTranslated);
                    String imageUrl = vaastuServiceRequestActivity.stageImage;
                    if (imageUrl != null) {
                        if (!imageUrl.equals("")) {
                            imageUrl = vaastuServiceRequestActivity.stageImage.contains("http") ? vaastuServiceRequestActivity.stageImage : "https://" + vaastuServiceRequestActivity.stageImage;
                        } else if (!vaastuServiceRequestActivity.epicStageList.get(0).getStageImage().contains("http")) {
                            imageUrl = "https://" + vaastuServiceRequestActivity.epicStageList.get(0).getStageImage();
                        } else {
                            imageUrl = vaastuServiceRequestActivity.epicStageList.get(0).getStageImage();
                        }
                    } else {
                        imageUrl = "";
                    }
                    // If the request for imageUrl throws, the same chain is built again with the
                    // no_image_placeholder drawable in place of the URL.
                    try {
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(vaastuServiceRequestActivity).load(imageUrl).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(vaastuServiceRequestActivity.stageImageView);
                    } catch (Exception e) {
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(vaastuServiceRequestActivity).load(R.drawable.no_image_placeholder).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(vaastuServiceRequestActivity.stageImageView);
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
