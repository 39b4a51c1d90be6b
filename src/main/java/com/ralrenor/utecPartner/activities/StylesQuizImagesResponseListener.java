package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.DataStyleQuizSelectedImages;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.GetStyleQuizImagesResponse;

/**
 * Loads the style quiz images and records every image as skipped to start with.
 */
public final class StylesQuizImagesResponseListener implements NetworkManagerListener {
    public final StylesQuizMainActivity activity;

    public StylesQuizImagesResponseListener(StylesQuizMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // A null response or a non-success status does nothing here.
        if (response != null && response.getStatus().equalsIgnoreCase("success")) {
            activity.loaderView.dismissUtecLoader(activity);
            GetStyleQuizImagesResponse getStyleQuizImagesResponse = (GetStyleQuizImagesResponse) response;
            // getPayload must not be null.
            if (getStyleQuizImagesResponse.getPayload().size() > 0) {
                activity.allImages.addAll(getStyleQuizImagesResponse.getPayload());
                // Copies from all of allImages, not just the new payload. A second call would add
                // the earlier images to skippedImages again.
                for(int k = 0; k < activity.allImages.size(); k++){
                    DataStyleQuizSelectedImages skippedImage = new DataStyleQuizSelectedImages();
                    skippedImage.setUniqueId(activity.allImages.get(k).getUniqueId());
                    skippedImage.setImagePath(activity.allImages.get(k).getImagePath());
                    skippedImage.setMetatags(activity.allImages.get(k).getMetatags());
                    activity.skippedImages.add(skippedImage);
                }
                activity.setupStylesRecycler();
            } else {
                // The loader is dismissed in both branches of a success reply.
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            }
        }
    }

}
