/*
 * Fills the plans landing page's video list from a video assist search reply. On a success reply
 * with result data, entries are walked through AppHelpers.getVideoAssistIterator. Entries that
 * have a resource path, video link and thumbnail are appended to activity.videos, at most five,
 * and then the adapter is told to redraw. A failed status or a missing result or data shows the
 * generic error message.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;

import java.util.Iterator;

public final class VideoAssistResponseListener5 implements NetworkManagerListener {
    public final PlansLandingPageActivity activity;

    public VideoAssistResponseListener5(final PlansLandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            int counter = 0;
            final GetVideoAssistSearchResponse getVideoAssistSearchResponse = (GetVideoAssistSearchResponse) restResponse;
            if (getVideoAssistSearchResponse.getResult() == null ||
                    getVideoAssistSearchResponse.getResult().getData() == null) {
                AppHelpers.showPlansLandingNewMessage(activity, R.string.common_default_error_message, activity, 3);
            } else {
                //If the data is not having all the fields we would not render Card as we have more number of videos for this feature
                //so we show at most 5 videos to user.
                final Iterator<VideoAssistData> iterator = AppHelpers.getVideoAssistIterator(getVideoAssistSearchResponse);
                // Example: with eight complete entries, the first five raise counter to 5 and are
                // added; the sixth raises it to 6 and is skipped, and the loop then ends.
                // Incomplete entries neither count nor get added.
                while (iterator.hasNext() && counter <= 5) {
                    final VideoAssistData data = iterator.next();
                    if (!TextUtils.isEmpty(data.getResourcePath())
                            && !TextUtils.isEmpty(data.getVideoLink())
                            && !TextUtils.isEmpty(data.getVideoThumbnail())) {
                        counter++;
                        if (counter <= 5) {
                            // Entries are appended to the existing list; nothing here clears
                            // earlier videos.
                            activity.videos.add(data);
                        }
                    }
                }
                // The adapter is notified even when no entry qualified.
                activity.videoAdapter.notifyDataSetChanged();
            }
        } else {
            AppHelpers.showPlansLandingNewMessage(activity, R.string.common_default_error_message, activity, 3);
        }
    }
}
