/*
 * Handles the reply to an advisory information request for the design activity. On a success
 * status with a non-null result and data, it loads a video thumbnail into the activity's house
 * image, stores the video link and shows the text content, each only when the matching helper
 * returns non-null. A success reply with a null result shows the generic error message instead.
 * The activity's loader is dismissed at the end whether or not the status was success.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;

public final class AdvisoryInfoResponseListener2 implements NetworkManagerListener {
    public final VirtualRealityDesignActivity activity;

    public AdvisoryInfoResponseListener2(VirtualRealityDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // A non-success status skips every update and shows no message; only the loader dismissal
        // below still runs.
        if ("success".equals(response.getStatus())) {
            GetAdvisoryServiceInformationResponse advisoryResponse = (GetAdvisoryServiceInformationResponse) response;
            if (advisoryResponse.getResult() != null) {
                if (advisoryResponse.getResult().getData() != null) {
                    if (AppHelpers.getAdvisoryVideoThumbnail(advisoryResponse) != null) {
                        String imageUrl = AppHelpers.getAdvisoryVideoThumbnail(advisoryResponse);
                        try {
                            // The progress drawable shows while loading and the no-image drawable
                            // shows if loading fails. If building the request itself throws, a
                            // second request goes through the size helper with the no-image
                            // drawable as its error image.
                            Glide.with(activity).load(imageUrl)
                                    .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder)
                                    .into(activity.houseImage);
                        } catch (Exception e) {
                            ((RequestBuilder) ((RequestBuilder) AppHelpers.setGlideSize(R.drawable.no_image_placeholder,
                                    Glide.with(activity), R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder)).into(activity.houseImage);
                        }
                    }
                    // The link is stored on the activity only when present, so a reply without one
                    // leaves any earlier videoLink in place.
                    if (AppHelpers.getAdvisoryVideoLink(advisoryResponse) != null) {
                        activity.videoLink = AppHelpers.getAdvisoryVideoLink(advisoryResponse);
                    }
                    if (AppHelpers.getAdvisoryContent(advisoryResponse) != null) {
                        String description = AppHelpers.getAdvisoryContent(advisoryResponse);
                        activity.contentText.setText(description);
                    }
                }
            } else {
                // Only a null result reaches this branch; a result whose data is null shows
                // nothing at all.
                AndroidDesignHelper.showMessage(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
        activity.loaderView.dismissUtecLoader(activity);
    }
}
