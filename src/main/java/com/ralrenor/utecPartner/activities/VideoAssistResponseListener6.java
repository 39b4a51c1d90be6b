/*
 * Loads video assist entries from a search response into the customise 2D plan screen. On success
 * with a result and data, it walks the entries through an iterator from AppHelpers, appends
 * qualifying ones to the activity's list and refreshes the adapter. A non-success status, a
 * missing result or missing data shows the generic error toast instead.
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

public final class VideoAssistResponseListener6 implements NetworkManagerListener {
    public final CustomizeTwoDPlanActivity activity;

    public VideoAssistResponseListener6(CustomizeTwoDPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            GetVideoAssistSearchResponse videoAssistResponse = (GetVideoAssistSearchResponse) restResponse;
            if (videoAssistResponse.getResult() != null && videoAssistResponse.getResult().getData() != null) {
                int count = 0;
                Iterator iterator = AppHelpers.getVideoAssistIterator(videoAssistResponse);
                while (iterator.hasNext()) {
                    VideoAssistData data = (VideoAssistData) iterator.next();
                    // Only complete entries are shown, at most five of them
                    if (!TextUtils.isEmpty(data.getResourcePath()) && !TextUtils.isEmpty(data.getVideoLink())
                            && !TextUtils.isEmpty(data.getVideoThumbnail()) && ++count <= 5) {
                        // Because ++count comes last in the && chain, only complete entries are
                        // counted; with seven complete entries the sixth and seventh see count 6
                        // and 7 and are dropped, although the loop still visits them.
                        activity.videoAssistList.add(data);
                    }
                }
                // Entries are appended to whatever the list already holds, so the cap of five
                // applies to each response, not to the whole list.
                activity.videoAssistAdapter.notifyDataSetChanged();
            } else {
                AndroidDesignHelper.showErrorCrossToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showErrorCrossToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
