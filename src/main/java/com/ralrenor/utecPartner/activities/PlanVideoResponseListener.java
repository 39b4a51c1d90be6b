package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Hands the reply to handleLikeResponse as a "video" item with the flag false, keeping the
 * position and extra given when the request was made.
 */
public final class PlanVideoResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;
    public final String extra;
    public final int position;

    public PlanVideoResponseListener(AllPlansIntroActivity allPlansIntroActivity, int i, String str) {
        this.activity = allPlansIntroActivity;
        this.position = i;
        this.extra = str;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        AllPlansIntroActivity allPlansIntroActivity = this.activity;
        int i = this.position;
        String str = this.extra;
        restResponse.toString();
        allPlansIntroActivity.handleLikeResponse(restResponse, i, str, "video", false);
    }
}
