/*
 * Forwards a favourite request reply to VideoAssistListActivity.onFavouriteResult with the request
 * type fixed at construction, so each request type needs its own listener instance.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class VideoAssistResponseListener2 implements NetworkManagerListener {
    public final VideoAssistListActivity activity;
    public final int requestType;

    public VideoAssistResponseListener2(VideoAssistListActivity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.onFavouriteResult(restResponse, this.requestType);
    }
}
