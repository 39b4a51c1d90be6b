/*
 * Handles the event-details reply requested by an interest tap in the upcoming-events list. On a
 * success status, compared without case, with a non-null payload, it calls the fragment's
 * toggleInterest for the list position fixed at construction; other replies only hide the loader.
 */
package com.ralrenor.utecPartner.fragments;

import android.text.TextUtils;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.responseObject.EventsDetailsResponse;

public final class EventDetailsResponseListener implements NetworkManagerListener {
    public final int position;
    public final EventsUpcomingFragment fragment;

    @Override
    public final void onResponse(RestResponse restResponse) {
        int i = this.position;
        fragment.loaderView.dismissUtecLoader(fragment.context);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            EventsDetailsResponse eventsDetailsResponse = (EventsDetailsResponse) restResponse;
            if (eventsDetailsResponse.getPayload() != null) {
                // A registered value of "true" and any other value lead to the same toggleInterest
                // call.
                if (!TextUtils.isEmpty(eventsDetailsResponse.getPayload().getIs_registered()) && eventsDetailsResponse.getPayload().getIs_registered().equals("true")) {
                    fragment.toggleInterest(i);
                } else {
                    fragment.toggleInterest(i);
                }
            }
        }
    }

    public EventDetailsResponseListener(EventsUpcomingFragment eventsUpcomingFragment, int i) {
        this.fragment = eventsUpcomingFragment;
        this.position = i;
    }
}
