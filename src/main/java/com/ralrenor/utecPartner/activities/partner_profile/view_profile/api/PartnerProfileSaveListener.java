/*
 * Receives a network callback and forwards it to
 * PartnerProfileCommunicator.Companion.handleResponse, together with the activity, partner id and
 * loader captured at construction. A null response is swapped for a new empty RestResponse, so
 * handleResponse never gets null from this listener.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api;

import android.app.Activity;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public final class PartnerProfileSaveListener implements NetworkManagerListener<String> {
    public final Activity $activity;
    public final UtecLoaderView $loader;
    public final String $partnerId;

    /**
     * The activity stays strongly referenced for as long as this listener is held.
     */
    public PartnerProfileSaveListener(Activity activity, String partnerId, UtecLoaderView utecLoaderView) {
        this.$activity = activity;
        this.$partnerId = partnerId;
        this.$loader = utecLoaderView;
    }

    @Override  // com.ralrenor.utecPartner.listeners.NetworkManagerListener
    public final void onResponse(RestResponse response) {
        PartnerProfileCommunicator.Companion.handleResponse(this.$activity, this.$partnerId, response == null ? new RestResponse() : response, this.$loader);
    }
}
