/*
 * Fills ExpertsLandingActivity's video list from a video assist search reply. On success with
 * result data, it walks the returned videos, keeps only complete ones up to a limit, and refreshes
 * videoAdapter. Any other outcome shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;

import java.util.Iterator;
import java.util.Objects;

public final class VideoAssistSearchListener implements NetworkManagerListener {

    public final ExpertsLandingActivity activity;

    public VideoAssistSearchListener(ExpertsLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Throws before anything else if the activity is null; a null response would also throw at
        // getStatus.
        Objects.requireNonNull(this.activity);
        if ("success".equals(response.getStatus())) {
            GetVideoAssistSearchResponse searchResponse = (GetVideoAssistSearchResponse) response;
            if (searchResponse.getResult() != null && searchResponse.getResult().getData() != null) {
                int completeCount = 0;

                VideoAssistData video;
                // Only the first five videos with path, link and thumbnail are shown
                for (Iterator itr = AppHelpers.getVideoAssistIterator(searchResponse); itr.hasNext(); ) {
                    video = (VideoAssistData) itr.next();
                    if (TextUtils.isEmpty(video.getResourcePath()) == false && TextUtils.isEmpty(video.getVideoLink()) == false && TextUtils.isEmpty(video.getVideoThumbnail()) == false) {
                        // completeCount counts every complete video, even past the limit; the
                        // pre-increment lets counts 1 through 5 pass, so the sixth complete video
                        // reaches 6 and is skipped.
                        if (++completeCount < 6) {
                            // Videos are appended to whatever videos already holds; nothing here
                            // clears the list first.
                            this.activity.videos.add(video);
                        }
                    }
                }

                // The adapter is refreshed even when no video qualified.
                this.activity.videoAdapter.notifyDataSetChanged();
            } else {
                AndroidDesignHelper.showStatusToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message), 3);
        }


    }
}
