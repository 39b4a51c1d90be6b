/*
 * Fills the latest-videos list from a video-assist response. The progress dialog is dismissed
 * first, whatever the status. On success with a non-null result, the fragment's list is cleared
 * and refilled with the groups that have at least one video, and the adapter is refreshed. A
 * non-success status leaves the list and adapter unchanged.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.ProgressDialog;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.VideoAssistList;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistListResponse;

import java.util.List;

public final class VideoAssistResponseListener implements NetworkManagerListener {
    public final VideoAssistLatestVideoFragment fragment;
    public final ProgressDialog progressDialog;

    public VideoAssistResponseListener(VideoAssistLatestVideoFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(RestResponse response) {
        progressDialog.dismiss();
        if ("success".equals(response.getStatus())) {
            GetVideoAssistListResponse listResponse = (GetVideoAssistListResponse) response;
            if (listResponse.getResult() != null) {
                List<VideoAssistList> videoAssistLists = fragment.videoList;
                if (videoAssistLists != null) {
                    // Clearing first makes each response replace the earlier contents instead of
                    // adding to them.
                    videoAssistLists.clear();
                }
                // Only lists that actually contain videos are shown
                for (VideoAssistList list : listResponse.getResult()) {
                    // A group is kept only if its videos list is non-null and non-empty. For
                    // example, groups with 3, 0 and null videos keep only the first.
                    if (fragment.videoList != null && list.getVideos() != null && !list.getVideos().isEmpty()) {
                        fragment.videoList.add(list);
                    }
                }
                fragment.listAdapter.notifyDataSetChanged();
            }
        }
        response.toString();
    }
}
