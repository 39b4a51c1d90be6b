package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Handles the video like response in {@link ExpertsLandingActivity}.
 * Passes the response together with the video's position and title.
 */
public final class ExpertsLikeResponseListener implements NetworkManagerListener {
    public final ExpertsLandingActivity activity;
    public final int position;
    public final String title;

    public ExpertsLikeResponseListener(ExpertsLandingActivity activity, int position, String title) {
        this.activity = activity;
        this.position = position;
        this.title = title;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.toggleLike(response, position, title, "video", false);
    }
}
