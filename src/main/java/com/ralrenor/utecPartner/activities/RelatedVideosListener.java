/*
 * Adds related videos to a VideoClickedActivity from a search reply. The playlist is shuffled and
 * up to three entries are appended to relatedVideos. The label and list are then shown or hidden
 * according to whether relatedVideos holds anything. A non-success reply hides both views.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.RelatedVideoPlayListData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.SearchRelatedVideoResponse;

import java.util.Collections;
import java.util.List;

public final class RelatedVideosListener implements NetworkManagerListener {
    public final VideoClickedActivity activity;

public RelatedVideosListener(final VideoClickedActivity activity) {
    this.activity = activity;
}

@Override
public void onResponse(final RestResponse response) {
        final VideoClickedActivity host = activity;
if ("success".equals(response.getStatus())) {
    final SearchRelatedVideoResponse videoResponse = (SearchRelatedVideoResponse)response;
    if (videoResponse.getResult() != null) {
        final List<RelatedVideoPlayListData> videoList = videoResponse.getResult().getPlaylistVideos();
        // Shuffles the reply's own list in place, so the picks are random; a null playlist throws
        // here.
        Collections.shuffle(videoList);
        if (videoResponse.getResult().getPlaylistVideos().size() >= 3) {
            // With three or more videos, the first three after shuffling are added without a null
            // check. With fewer, every non-null entry is added.
            for (int i = 0; i < 3; ++i) {
                host.relatedVideos.add(videoList.get(i));
            }
        }
        else {
            for (final RelatedVideoPlayListData videoData : videoList) {
                if (videoData != null) {
                    host.relatedVideos.add(videoData);
                }
            }
        }
        // relatedVideos is appended to rather than cleared, so items from an earlier reply also
        // count here.
        if (host.relatedVideos.size() > 0) {
            host.relatedVideosLabel.setVisibility(View.VISIBLE);
            host.relatedVideosRecycler.setVisibility(View.VISIBLE);
        }
        else {
            host.relatedVideosLabel.setVisibility(View.GONE);
            host.relatedVideosRecycler.setVisibility(View.GONE);
        }
        host.relatedVideosAdapter.notifyDataSetChanged();
    }
}
else {
    host.relatedVideosLabel.setVisibility(View.GONE);
    host.relatedVideosRecycler.setVisibility(View.GONE);
}
response.toString();
}
}
