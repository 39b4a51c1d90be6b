/*
 * Network callback for a like on an AllPlansIntroActivity video. It forwards the reply, the
 * captured position and the extra string to handleLikeResponse, tagged "video" and with false as
 * the last argument.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class PlanVideoResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;
    public final String extra;
    public final int position;

    public PlanVideoResponseListener(AllPlansIntroActivity allPlansIntroActivity, int position, String extra) {
        this.activity = allPlansIntroActivity;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        int position = this.position;
        restResponse.toString();
        activity.handleLikeResponse(restResponse, position, extra, "video", false);
    }
}
