package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Toggles the user's interest in an event after the server accepts the change, and updates the
 * star and count.
 */
public final class EventsFavoriteResponseListener implements NetworkManagerListener {
    public final EventsDetailsActivity activity;

    public EventsFavoriteResponseListener(EventsDetailsActivity eventsDetailsActivity) {
        this.activity = eventsDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        EventsDetailsActivity eventsDetailsActivity = this.activity;
        // The loader is dismissed whatever the status, including on failure.
        eventsDetailsActivity.loaderView.dismissUtecLoader(eventsDetailsActivity);
        // Status is compared case-insensitively here.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            if (eventsDetailsActivity.userInterested) {
                eventsDetailsActivity.userInterested = false;
                eventsDetailsActivity.interestedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_events, 0, 0, 0);
                // lastClickTime holds the displayed interested count, so un-marking lowers it by
                // one and marking raises it.
                eventsDetailsActivity.lastClickTime--;
            } else {
                eventsDetailsActivity.userInterested = true;
                eventsDetailsActivity.interestedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_filled, 0, 0, 0);
                eventsDetailsActivity.lastClickTime++;
            }
            // The label is built from the count, a space and the events_people string.
            StringBuilder sb = new StringBuilder();
            sb.append(eventsDetailsActivity.lastClickTime);
            sb.append(" ");
            String res = AppHelpers.getResourceStringAndAppend(eventsDetailsActivity.getResources(), R.string.events_people, sb);
            eventsDetailsActivity.interestedCountText.setText(res);
        }
    }
}
