/*
 * Fills VideoAssistLatestVideoFragment's playLists with the related playlists from the server and
 * refreshes relatedPlaylistAdapter. On a success status with a non-null result, the old list is
 * cleared first so the new results replace it, and null entries are skipped. A failed status or a
 * null result leaves the list and the adapter unchanged.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.VideoAssistPlayLists;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistRelatedVideoResponse;

/**
 * {@link NetworkManagerListener} to get VideoAssist related videos from the server
 */
public final class RelatedVideosResponseListener2 implements NetworkManagerListener {
    public final VideoAssistLatestVideoFragment fragment;

    public RelatedVideosResponseListener2(final VideoAssistLatestVideoFragment videoAssistLatestVideoFragment) {
        fragment = videoAssistLatestVideoFragment;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            // The cast assumes a successful reply is a GetVideoAssistRelatedVideoResponse; any
            // other type throws ClassCastException.
            GetVideoAssistRelatedVideoResponse getVideoAssistRelatedVideoResponse = (GetVideoAssistRelatedVideoResponse) restResponse;
            if (getVideoAssistRelatedVideoResponse.getResult() != null) {
                if (fragment.playLists != null)
                    fragment.playLists.clear();
                for (VideoAssistPlayLists result : getVideoAssistRelatedVideoResponse.getResult()) {
                    if (result != null && (fragment.playLists != null))
                        fragment.playLists.add(result);
                }
                // The adapter is notified even when playLists is null and nothing was added.
                fragment.relatedPlaylistAdapter.notifyDataSetChanged();
            }
        }
        restResponse.toString();
    }
}
