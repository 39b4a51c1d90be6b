/*
 * Refills VideoClickedActivity's related playlists. A successful reply with a result clears the
 * activity's list, copies each non-null playlist into it and refreshes the adapter. Any other
 * reply leaves the list and the adapter untouched.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.VideoAssistPlayLists;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistRelatedVideoResponse;

import java.util.List;
import java.util.Objects;

public final class VideoRelatedResponseListener implements NetworkManagerListener {
    public final VideoClickedActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        if ("success".equals(response.getStatus()) && ((GetVideoAssistRelatedVideoResponse) response).getResult() != null) {
            List<VideoAssistPlayLists> list = activity.playlists;
            if (list != null) {
                // Clearing first means the new playlists replace the old ones instead of being
                // appended to them.
                list.clear();
            }
            for (VideoAssistPlayLists videoAssistPlayLists : ((GetVideoAssistRelatedVideoResponse) response).getResult()) {
                // Null entries are skipped; for example, a result of [a, null, b] leaves two
                // playlists.
                if (videoAssistPlayLists != null) {
                    List<VideoAssistPlayLists> playlists = activity.playlists;
                    // When the list is null nothing is added, but the adapter is still notified.
                    if (playlists != null) {
                        playlists.add(videoAssistPlayLists);
                    }
                }
            }
            activity.playlistAdapter.notifyDataSetChanged();
        }
        response.toString();
    }

    public VideoRelatedResponseListener(VideoClickedActivity activity) {
        this.activity = activity;
    }
}
