/*
 * Forwards each video assist search reply to VideoAssistListActivity.onSearchResult, along with
 * the boolean flag fixed when the listener was created.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class VideoAssistListResponseListener implements NetworkManagerListener {
    public final VideoAssistListActivity activity;
    /**
     * Flag stored at construction and passed unchanged with every reply this listener receives.
     */
    public final boolean flag;

    public VideoAssistListResponseListener(VideoAssistListActivity videoAssistListActivity, boolean flag) {
        this.activity = videoAssistListActivity;
        this.flag = flag;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        String logTag = "RES___" + restResponse;
        this.activity.onSearchResult(restResponse, this.flag);
    }
}
