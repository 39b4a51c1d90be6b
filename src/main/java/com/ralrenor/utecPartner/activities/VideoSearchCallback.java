/*
 * Reads a video search reply and appends the qualifying videos to the list owned by
 * FinancialServicesActivity, then refreshes that screen's adapter once. The list is not cleared
 * here, so new items are added after whatever it already holds.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;

import java.util.Iterator;

/**
 * Fills the financial services video list from the video search: the first five videos that have
 * a resource path, a link and a thumbnail are added. A failed reply shows the default error toast.
 */
public final class VideoSearchCallback implements NetworkManagerListener {
    public final FinancialServicesActivity activity;

    public VideoSearchCallback(FinancialServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The status must equal "success" exactly, including case. A null reply or any other
        // status takes the toast branch.
        if (response != null && "success".equals(response.getStatus())) {
            GetVideoAssistSearchResponse searchResponse = (GetVideoAssistSearchResponse) response;
            // A success reply with no result or no data changes nothing and shows no toast.
            if (searchResponse.getResult() != null && searchResponse.getResult().getData() != null) {
                Iterator<VideoAssistData> iterator = AppHelpers.getVideoAssistIterator(searchResponse);
                int count = 0;
                while (iterator.hasNext()) {
                    VideoAssistData data = iterator.next();
                    // A video counts only when all three strings are non-empty. A null or empty
                    // field skips it without raising count.
                    if (!TextUtils.isEmpty(data.getResourcePath()) && !TextUtils.isEmpty(data.getVideoLink()) && !TextUtils.isEmpty(data.getVideoThumbnail())) {
                        count++;
                        // count keeps rising past five, but only counts 1 to 5 are added. With
                        // seven qualifying videos, the first five go in and the sixth and seventh
                        // are passed over.
                        if (count < 6) {
                            activity.videos.add(data);
                        }
                    }
                }
                activity.videoAdapter.notifyDataSetChanged();
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
