/*
 * Fills the Vaastu landing page's video list from a video assist search reply. On success with
 * result data, it walks the items from AppHelpers.getVideoAssistIterator and keeps only those with
 * a resource path, a video link and a thumbnail. It adds the first five of those to
 * activity.videos and refreshes the adapter. A non-success status or missing data shows the
 * default error toast instead.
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

/**
 * This will give the response of the Suggested video assist
 */
public final class VaastuVideoAssistResponseListener implements NetworkManagerListener {

    public final VaastuLandingPageActivity activity;

    @SuppressWarnings("WeakerAccess")
    public VaastuVideoAssistResponseListener(VaastuLandingPageActivity vaastuLandingPageActivity) {
        this.activity = vaastuLandingPageActivity;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            GetVideoAssistSearchResponse getVideoAssistSearchResponse = (GetVideoAssistSearchResponse) restResponse;

            if (getVideoAssistSearchResponse.getResult() != null && getVideoAssistSearchResponse.getResult().getData() != null) {
                Iterator<VideoAssistData> dataIterator = AppHelpers.getVideoAssistIterator(getVideoAssistSearchResponse);
                // counter counts only complete items, so incomplete ones do not use up the five
                // slots. For example, if items 1 and 3 lack a thumbnail, the kept items are 2 and
                // 4 to 7. The loop still visits every remaining item after the limit is reached.
                int counter = 0;
                while (dataIterator.hasNext()) {
                    VideoAssistData article = dataIterator.next();
                    if (!TextUtils.isEmpty(article.getResourcePath()) && !TextUtils.isEmpty(article.getVideoLink()) &&
                            !TextUtils.isEmpty(article.getVideoThumbnail())) {
                        counter++;
                        if (counter <= 5) {
                            // Items are appended to the existing list rather than replacing it, so
                            // a second reply adds up to five more.
                            activity.videos.add(article);
                        }
                    }
                }
                // The adapter is notified once after the loop, even if nothing was added.
                activity.videoAdapter.notifyDataSetChanged();
            } else {
                AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message),
                        3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message),
                    3);
        }
    }
}
