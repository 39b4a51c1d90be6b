package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Like response for one video on the pest control screen, handed to the activity with the video's
 * position and title.
 */
public final class VideoResponseListener implements NetworkManagerListener {
    public final PestControlEntryActivity activity;
    public final int position;
    public final String title;

    public VideoResponseListener(PestControlEntryActivity activity, int position, String title) {
        this.activity = activity;
        this.position = position;
        this.title = title;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.toggleLike(restResponse, this.position, this.title, "video", false);
    }
}
