/*
 * Builds the carousel on RainWaterHarvestingEntryActivity from an images reply. For each result
 * entry with a non-empty file name, a URL is appended to carouselTitles and a description to
 * carouselDescriptions. Entries without a file name are skipped in both lists. refreshCarousel
 * runs on every success reply, even one with no entries.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.getImagesResponse;

public final class RainWaterImagesListener implements NetworkManagerListener {
    public final RainWaterHarvestingEntryActivity activity;

    public RainWaterImagesListener(final RainWaterHarvestingEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && response.getStatus().equals("success")) {
            getImagesResponse imageVideoResponse = (getImagesResponse) response;
            if (imageVideoResponse.getResult() != null && !imageVideoResponse.getResult().isEmpty()) {
                for (int i = 0; i < imageVideoResponse.getResult().size(); i++)
                {
                    // Each entry with a file name adds a title and a description (empty if
                    // missing), so the two lists line up by index.
                    if(!TextUtils.isEmpty(imageVideoResponse.getResult().get(i).getFileName())) {
                        if (imageVideoResponse.getResult().get(i).getFileName().contains("http"))
                            activity.carouselTitles.add(imageVideoResponse.getResult().get(i).getFileName());
                        else
                            activity.carouselTitles.add(AppHelpers.createStringBuilder("https://").append(imageVideoResponse.getResult().get(i).getFileName()).toString());
                    }

                    if(!TextUtils.isEmpty(imageVideoResponse.getResult().get(i).getFileName()))
                        activity.carouselDescriptions.add(TextUtils.isEmpty(imageVideoResponse.getResult().get(i).getDescription()) ? "" : imageVideoResponse.getResult().get(i).getDescription());
                }
            }
            // Both lists are appended to and never cleared here, so a second reply adds to the
            // first.
            activity.refreshCarousel();
        }
    }
}
