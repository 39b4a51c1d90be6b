/*
 * Handles the response to toggling interest in an event. The loader is dismissed for every
 * response. Only a "success" status, compared ignoring case, flips userInterested, switches the
 * star icon (filled when interested) and moves lastClickTime down or up by one.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class EventsFavoriteResponseListener implements NetworkManagerListener {
    public final EventsDetailsActivity activity;

    public EventsFavoriteResponseListener(EventsDetailsActivity eventsDetailsActivity) {
        this.activity = eventsDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            if (activity.userInterested) {
                activity.userInterested = false;
                activity.interestedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_events, 0, 0, 0);
                activity.lastClickTime--;
            } else {
                activity.userInterested = true;
                activity.interestedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_filled, 0, 0, 0);
                activity.lastClickTime++;
            }
            // The shown count is built from the updated lastClickTime and a space, for example "5
            // " after an increase from 4. getResourceStringAndAppend combines that with the
            // events_people string.
            StringBuilder sb = new StringBuilder();
            sb.append(activity.lastClickTime);
            sb.append(" ");
            String res = AppHelpers.getResourceStringAndAppend(activity.getResources(), R.string.events_people, sb);
            activity.interestedCountText.setText(res);
        }
    }
}
