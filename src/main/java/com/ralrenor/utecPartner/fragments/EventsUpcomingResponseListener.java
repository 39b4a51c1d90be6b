/*
 * Handles a page of upcoming events for EventsUpcomingFragment. It hides the loader, appends any
 * returned events to the adapter's list and advances offset, switches between the list and the
 * empty view, and finally clears the loading flag so another page can be requested.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.responseObject.EventsListResponse;

public final class EventsUpcomingResponseListener implements NetworkManagerListener {

    public final EventsUpcomingFragment fragment;

    @Override
    public final void onResponse(RestResponse restResponse) {

        fragment.loaderView.dismissUtecLoader(fragment.context);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            EventsListResponse eventsListResponse = (EventsListResponse) restResponse;
            if (eventsListResponse.getPayload() == null || eventsListResponse.getPayload().getResponse() == null || eventsListResponse.getPayload().getResponse().isEmpty()) {
                // An empty page shows the empty view only when it is the first page; later empty
                // pages keep the events already shown.
                if (fragment.offset.intValue() == 0) {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                }
            } else {
                fragment.events.addAll(eventsListResponse.getPayload().getResponse());
                fragment.adapter.notifyDataSetChanged();
                fragment.emptyView.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
                fragment.offset = com.android.tools.r8.AppHelpers.addIntegers(fragment.limit, fragment.offset);
            }
            // Paging ends only when a page arrives with a non-null but empty event list; a missing
            // payload leaves endReached false.
            fragment.endReached = eventsListResponse.getPayload() != null && eventsListResponse.getPayload().getResponse() != null && eventsListResponse.getPayload().getResponse().isEmpty();
        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
        fragment.loading = false;
    }

    public EventsUpcomingResponseListener(EventsUpcomingFragment eventsUpcomingFragment) {
        this.fragment = eventsUpcomingFragment;
    }
}
