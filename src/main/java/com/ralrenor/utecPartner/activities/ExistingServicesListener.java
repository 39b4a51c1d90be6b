/*
 * Handles the reply to an existing-services lookup for the on-site consultancy screen. A
 * successful reply is cast to ExistingServiceDetailsResponse. When its result list holds at least
 * one entry, that list is handed to ExistingServiceDialogRunnable on the activity's UI thread. A
 * null reply, a failed status, or an empty or null list leaves the screen unchanged.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ExistingServiceDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ExistingServiceList;

import java.util.List;

public final class ExistingServicesListener implements NetworkManagerListener {
    public final OnSiteConsultancyCollectInfoActivityNew activity;

    public ExistingServicesListener(final OnSiteConsultancyCollectInfoActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        // Only a "success" reply is an ExistingServiceDetailsResponse; any other status shows
        // nothing.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            return;
        }
        final ExistingServiceDetailsResponse existingServiceDetailsResponse = (ExistingServiceDetailsResponse) restResponse;
        if (existingServiceDetailsResponse.getResult() != null
                && existingServiceDetailsResponse.getResult().size() > 0) {
            final List<ExistingServiceList> serviceLists = existingServiceDetailsResponse.getResult();
            // runOnUiThread runs the runnable on the main thread, which view and dialog work
            // requires, whatever thread delivered the reply.
            activity.runOnUiThread(new ExistingServiceDialogRunnable(activity, serviceLists));
        }
    }
}
