package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final /* synthetic */ class RainWaterArticleResponseListener implements NetworkManagerListener {
    public final /* synthetic */ RainWaterHarvestingEntryActivity activity;
    public final /* synthetic */ String entryKey;
    public final /* synthetic */ int requestId;

    @Override // com.ralrenor.utecPartner.listeners.NetworkManagerListener
    public final void onResponse(RestResponse response) {
        // Delegates to the shared like handler with type "article" and true. The requestId and
        // entryKey are the ones captured when the request was made.
        this.activity.handleLikeResponse(response, this.requestId, this.entryKey, "article", true);
    }

    public /* synthetic */ RainWaterArticleResponseListener(RainWaterHarvestingEntryActivity activity, int requestId, String entryKey) {
        this.activity = activity;
        this.requestId = requestId;
        this.entryKey = entryKey;
    }
}
