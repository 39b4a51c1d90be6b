/*
 * Applies the result of an interest toggle for one upcoming event. The loader is dismissed in
 * every case, and on success the event's is_interested flag, held as the string "true" or "false",
 * is flipped and the list redrawn.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class EventInterestResponseListener implements NetworkManagerListener {
    public final EventsUpcomingFragment fragment;
    public final int position;

    public EventInterestResponseListener(EventsUpcomingFragment eventsUpcomingFragment, int i) {
        this.fragment = eventsUpcomingFragment;
        this.position = i;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        int position = this.position;
        fragment.loaderView.dismissUtecLoader(fragment.context);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            // Flip the interested flag of the event.
            if (fragment.events.get(position).getIs_interested().equals("false")) {
                fragment.events.get(position).setIs_interested("true");
            } else {
                fragment.events.get(position).setIs_interested("false");
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
