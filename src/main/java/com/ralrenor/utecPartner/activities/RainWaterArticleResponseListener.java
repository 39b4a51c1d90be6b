/*
 * Forwards a like request's reply to the activity's handleLikeResponse with the request id and
 * entry key captured at construction, the type "article" and true.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class RainWaterArticleResponseListener implements NetworkManagerListener {
    public final RainWaterHarvestingEntryActivity activity;
    public final String entryKey;
    public final int requestId;

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.handleLikeResponse(response, this.requestId, this.entryKey, "article", true);
    }

    public RainWaterArticleResponseListener(RainWaterHarvestingEntryActivity activity, int requestId, String entryKey) {
        this.activity = activity;
        this.requestId = requestId;
        this.entryKey = entryKey;
    }
}
