/*
 * Fills the material landing page's video list from a video assist search response. On success
 * with data, it appends usable videos and refreshes the adapter. Empty data hides the video
 * section silently, and a non-success status hides it and shows an error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;

import java.util.Iterator;

/**
 * Handles the video assist search response in {@link MaterialLandingPageActivity}.
 * Populates the videos list from the response and notifies the adapter, or hides
 * the video section if the response is empty.
 */
public final class VideoAssistResponseListener4 implements NetworkManagerListener {
    public VideoAssistResponseListener4(final MaterialLandingPageActivity activity) {
        this.materialLandingPageActivity = activity;
    }

    public final MaterialLandingPageActivity materialLandingPageActivity;

    @Override
    public final void onResponse(RestResponse response) {
        // response must be non-null, because getStatus is called on it with no guard, and the
        // match is case-sensitive.
        if ("success".equals(response.getStatus())) {
            GetVideoAssistSearchResponse videoAssistSearchResponse = (GetVideoAssistSearchResponse) response;
            if (null != videoAssistSearchResponse.getResult() && null != videoAssistSearchResponse.getResult().getData()
                    && !videoAssistSearchResponse.getResult().getData().isEmpty()) {
                Iterator<VideoAssistData> iterator = AppHelpers.getVideoAssistIterator(videoAssistSearchResponse);
                int count = 0;
                while (iterator.hasNext()) {
                    VideoAssistData data = iterator.next();
                    // A video is usable only when its resource path, link and thumbnail are all
                    // non-empty, and other items are skipped without being counted.
                    if (!TextUtils.isEmpty(data.getResourcePath()) && !TextUtils.isEmpty(data.getVideoLink()) && !TextUtils.isEmpty(data.getVideoThumbnail())) {
                        count++;
                        // count tracks every usable item, but only the first five are added. With
                        // eight usable items, count reaches 8 and five are added.
                        if (count < 6) {
                            // Appends to the existing list without clearing it, so a second
                            // response adds further items.
                            materialLandingPageActivity.videos.add(data);
                        }
                    }
                }
                // Called even when no item passed the checks, which leaves the section visible
                // with the list unchanged.
                materialLandingPageActivity.videoAdapter.notifyDataSetChanged();

            } else
                materialLandingPageActivity.findViewById(R.id.section_video).setVisibility(View.GONE);
        } else {
            materialLandingPageActivity.findViewById(R.id.section_video).setVisibility(View.GONE);
            AndroidDesignHelper.showStatusToast(materialLandingPageActivity, materialLandingPageActivity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
