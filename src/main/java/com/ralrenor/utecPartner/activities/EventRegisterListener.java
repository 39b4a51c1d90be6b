/*
 * Network callback for an event registration that hides the activity's loader. On a "success"
 * status in any letter case, it marks the activity as registered, shows a confirmation toast and
 * reloads the event details.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class EventRegisterListener implements NetworkManagerListener {
    public final EventsDetailsActivity activity;
    public EventRegisterListener(EventsDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        // Any other status only hides the loader; no message is shown and isRegistered keeps its
        // value.
        boolean success = "success".equalsIgnoreCase(response.getStatus());
        if (success) {
            activity.isRegistered = true;
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.events_registered), 1);
            activity.loadEventDetails();
        }
    }
}
