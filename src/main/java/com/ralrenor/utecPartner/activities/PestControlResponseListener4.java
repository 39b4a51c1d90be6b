/*
 * Network listener for a like or unlike on one pest control entry. It forwards the response, with
 * the entry id and name captured at construction, to the activity's toggleLike together with the
 * type "article" and true.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class PestControlResponseListener4 implements NetworkManagerListener {
    public final PestControlEntryActivity activity;
    public final int entryId;
    public final String entryName;

    /**
     * entryId and entryName are fixed per request, so each like call needs its own listener
     * instance.
     */
    public PestControlResponseListener4(PestControlEntryActivity pestControlEntryActivity, int entryId, String entryName) {
        this.activity = pestControlEntryActivity;
        this.entryId = entryId;
        this.entryName = entryName;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.toggleLike(restResponse, this.entryId, this.entryName, "article", true);
    }
}
