/*
 * Fills the rain water harvesting screen's video list from a video assist search response and
 * refreshes its adapter. On success it adds at most five videos, keeping only entries that have a
 * resource path, a video link and a thumbnail. A success without result data, or any other status,
 * shows the error cross toast.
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

public final class RainWaterVideoAssistListener implements NetworkManagerListener {
    public final RainWaterHarvestingEntryActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        // There is no try/catch here, so a failed cast propagates to the caller.
        if ("success".equals(restResponse.getStatus())) {
            GetVideoAssistSearchResponse registerResponse = (GetVideoAssistSearchResponse) restResponse;
            if (registerResponse.getResult() != null && registerResponse.getResult().getData() != null) {
                int i2 = 0;
                Iterator<VideoAssistData> it = AppHelpers.getVideoAssistIterator(registerResponse);
                while (it.hasNext()) {
                    VideoAssistData next = it.next();
                    if (!TextUtils.isEmpty(next.getResourcePath()) && !TextUtils.isEmpty(next.getVideoLink()) && !TextUtils.isEmpty(next.getVideoThumbnail())) {
                        // i3 is what the count would be if this video were added. After five are
                        // added, later complete entries are skipped, but the loop still runs to
                        // the end. With seven complete entries, the first five are added and the
                        // last two are skipped.
                        int i3 = i2 + 1;
                        if (i3 <= 5) {
                            i2 = i3;
                            // Videos are appended, so a second response adds to any already in the
                            // list.
                            activity.videos.add(next);
                        }
                    }
                }
                activity.videoAdapter.notifyDataSetChanged();
                return;
            }
            AndroidDesignHelper.showErrorCrossToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            return;
        }
        AndroidDesignHelper.showErrorCrossToast(activity, activity.getResources().getString(R.string.common_default_error_message));
    }

    public RainWaterVideoAssistListener(RainWaterHarvestingEntryActivity rainWaterHarvestingEntryActivity) {
        this.activity = rainWaterHarvestingEntryActivity;
    }
}
