/*
 * Passes the reply to a like request to VideoAssistListActivity.onLikeResult. It adds the position
 * and title captured when the request was sent, and tags the content type as "video".
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class VideoAssistResponseListener implements NetworkManagerListener {

    public final VideoAssistListActivity activity;

    /**
     * Index of the liked item in the activity's list at the time the request was sent.
     */
    public final int position;

    public final String title;

    public VideoAssistResponseListener(VideoAssistListActivity activity, int position, String title) {
        this.activity = activity;
        this.position = position;
        this.title = title;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.onLikeResult(response, position, title,"video");
    }

}
