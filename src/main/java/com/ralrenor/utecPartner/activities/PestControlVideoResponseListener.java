/*
 * Fills the pest control entry screen's video list from a video-assist search response. A
 * non-success status, or a missing result or data, shows the generic error toast and changes
 * nothing. Otherwise it walks the items and keeps those whose resource path, video link and
 * thumbnail are all non-empty. It adds at most the first five of these to activity.videos and then
 * notifies the adapter.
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

public final class PestControlVideoResponseListener implements NetworkManagerListener {
    public final PestControlEntryActivity activity;

    public PestControlVideoResponseListener(PestControlEntryActivity pestControlEntryActivity) {
        this.activity = pestControlEntryActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        if (!"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            return;
        }
        GetVideoAssistSearchResponse getVideoAssistSearchResponse = (GetVideoAssistSearchResponse) restResponse;
        if (getVideoAssistSearchResponse.getResult() == null || getVideoAssistSearchResponse.getResult().getData() == null) {
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            return;
        }
        // The iterator comes from AppHelpers for this response; each element is cast to
        // VideoAssistData.
        Iterator videoAssistIterator = AppHelpers.getVideoAssistIterator(getVideoAssistSearchResponse);
        int count = 0;
        // Keep at most five complete videos
        while (videoAssistIterator.hasNext()) {
            VideoAssistData videoAssistData = (VideoAssistData) videoAssistIterator.next();
            // An item missing any of the three fields is skipped and does not count toward the
            // limit of five.
            if (!TextUtils.isEmpty(videoAssistData.getResourcePath()) && !TextUtils.isEmpty(videoAssistData.getVideoLink()) && !TextUtils.isEmpty(videoAssistData.getVideoThumbnail())) {
                // count keeps rising past 5 for later complete items, so the loop runs to the end
                // but adds nothing more; e.g. 8 complete items add 5.
                count++;
                if (count <= 5) {
                    // Items are appended to the existing list, so a second response adds to what
                    // is already there.
                    activity.videos.add(videoAssistData);
                }
            }
        }
        // The adapter is notified even when no item was added.
        activity.videoAdapter.notifyDataSetChanged();
    }
}
