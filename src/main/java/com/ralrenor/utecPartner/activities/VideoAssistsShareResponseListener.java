/*
 * Fills VideoClickedActivity from a share-video response. It dismisses the loader and, on a
 * "success" status, stores the result on the activity. It then sets the title, player,
 * description, publish date and tags, each only when that part is present. Related videos load
 * whenever the result is non-null, and the response is logged at the end whatever its status.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Html;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetVideoAssistsShareResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class VideoAssistsShareResponseListener implements NetworkManagerListener {
    public final VideoClickedActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed first, so it also goes away for failure responses.
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(restResponse.getStatus())) {
            // A success response is cast to GetVideoAssistsShareResponse; any other type would
            // throw ClassCastException.
            GetVideoAssistsShareResponse getVideoAssistsShareResponse = (GetVideoAssistsShareResponse) restResponse;
            if (getVideoAssistsShareResponse.getResult() != null) {
                ShareVideoAssistsResult shareVideoAssistsResult = getVideoAssistsShareResponse.getResult();
                // The result is kept on the activity before any of the activity methods below run.
                activity.shareResult = shareVideoAssistsResult;
                if (shareVideoAssistsResult != null) {
                    if (shareVideoAssistsResult.getVideoTitle() != null) {
                        activity.titleText.setText(shareVideoAssistsResult.getVideoTitle());
                    }
                    // The player is set up only for a non-null, non-empty video link.
                    if (!TextUtils.isEmpty(shareVideoAssistsResult.getVideoLink())) {
                        activity.initializePlayer();
                    }
                    if (shareVideoAssistsResult.getVideoDescription() != null && shareVideoAssistsResult.getVideoDescription().size() > 0) {
                        List<String> videoDescription = shareVideoAssistsResult.getVideoDescription();
                        // Only the first description entry is shown, parsed as HTML.
                        activity.subtitleText.setText(Html.fromHtml(videoDescription.get(0)));
                    }
                    // Dates are formatted as a two-digit day, an English short month and a
                    // four-digit year, so day 5 of January gives "05 Jan" followed by the year.
                    DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                    if (shareVideoAssistsResult.getDate() != null) {
                        activity.publishedOnText.setText(dateFormat.format(shareVideoAssistsResult.getDate()));
                    }
                    if (!(shareVideoAssistsResult.getVideoTags() == null || shareVideoAssistsResult.getVideoTags().isEmpty())) {
                        List<String> videoTags = shareVideoAssistsResult.getVideoTags();
                        // Nested scrolling is turned off before the tags list is set up.
                        activity.tagsRecycler.setNestedScrollingEnabled(false);
                        activity.setupTagsRecycler(videoTags);
                    }
                }
                // Related videos load for any success response that has a non-null result.
                activity.loadRelatedVideos();
            }
        }
        // Every response is logged, whether it succeeded or not.
        AppHelpers.logRestResponseWarning("INFO __", restResponse);
    }

    public VideoAssistsShareResponseListener(VideoClickedActivity videoClickedActivity) {
        this.activity = videoClickedActivity;
    }
}
