/*
 * Fills the all-plans intro screen's video list from the video-assist search reply. Only entries
 * with a non-empty resource path, video link and thumbnail count, and the first five of these are
 * appended before the adapter is refreshed. A failed status or a missing result or data list shows
 * the default error as a long toast.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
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

public final class VideoAssistResponseListener3 implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;

    public VideoAssistResponseListener3(AllPlansIntroActivity allPlansIntroActivity) {
        activity = allPlansIntroActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        if ("success".equals(response.getStatus())) {
            GetVideoAssistSearchResponse getVideoAssistSearchResponse = (GetVideoAssistSearchResponse) response;
            if (getVideoAssistSearchResponse.getResult() == null || getVideoAssistSearchResponse.getResult().getData() == null) {
                Context context = activity;
                AndroidDesignHelper.showLongToast(context, context.getResources().getString(R.string.common_default_error_message));
                return;
            }
            int completeCount = 0;
            // The iterator comes from AppHelpers for this response, and each element is cast to
            // VideoAssistData.
            Iterator videoAssistIterator = AppHelpers.getVideoAssistIterator(getVideoAssistSearchResponse);
            while (videoAssistIterator.hasNext()) {
                VideoAssistData next = (VideoAssistData) videoAssistIterator.next();
                // TextUtils.isEmpty treats null and "" alike, so a missing field excludes the
                // entry.
                if (!TextUtils.isEmpty(next.getResourcePath()) && !TextUtils.isEmpty(next.getVideoLink()) && !TextUtils.isEmpty(next.getVideoThumbnail())) {
                    completeCount++;
                    // completeCount keeps rising past five, but only counts 1 to 5 add a video;
                    // for example, seven complete entries add five.
                    if (completeCount <= 5) {
                        activity.videos.add(next);
                    }
                }
            }
            activity.videoAdapter.notifyDataSetChanged();
            return;
        }
        Context context = activity;
        AndroidDesignHelper.showLongToast(context, context.getResources().getString(R.string.common_default_error_message));
    }
}
