/*
 * Fills the pest control entry screen's image carousel from an images response. For a non-null
 * response with status "success", each result that has a non-empty file name adds one URL and one
 * matching description, and the carousel is then refreshed. Any other response changes nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.getImagesResponse;

public final class ImagesResponseListener implements NetworkManagerListener {
    public final PestControlEntryActivity activity;

    public ImagesResponseListener(final PestControlEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        if (restResponse!=null){
            if (restResponse.getStatus().equals("success")){
                // The cast relies on a successful response to this request being a
                // getImagesResponse.
                final getImagesResponse imagesResponse = (getImagesResponse) restResponse;
                if (imagesResponse.getResult()!=null && !imagesResponse.getResult().isEmpty()){
                    for (int i=0; i<imagesResponse.getResult().size(); i++){
                        if (!TextUtils.isEmpty(imagesResponse.getResult().get(i).getFileName())){
                            if (imagesResponse.getResult().get(i).getFileName().contains("http")){
                                activity.carouselImageUrls.add(imagesResponse.getResult().get(i).getFileName());
                            }else {
                                activity.carouselImageUrls.add(AppHelpers.createStringBuilder("https://").append(imagesResponse.getResult().get(i).getFileName()).toString());
                            }
                        }
                        // A description (empty if missing) is added for each entry that has a URL,
                        // keeping the index pairing between imageUrls and
                        // imageDescriptions.
                        if (!TextUtils.isEmpty(imagesResponse.getResult().get(i).getFileName())){
                            final String description = imagesResponse.getResult().get(i).getDescription();
                            activity.carouselImageDescriptions.add(TextUtils.isEmpty(description) ? "" : description);
                        }
                    }
                }
                // The refresh runs even when the result is null or empty; in that case the
                // carousel redraws with the URLs it already holds.
                activity.refreshCarousel();
            }
        }
    }
}
