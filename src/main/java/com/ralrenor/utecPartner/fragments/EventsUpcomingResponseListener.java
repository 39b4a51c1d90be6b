package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.responseObject.EventsListResponse;

/**
 * Adds a page of upcoming events to the list and tracks the paging state.
 */
public final class EventsUpcomingResponseListener implements NetworkManagerListener {

    public final EventsUpcomingFragment fragment;

    @Override
    public final void onResponse(RestResponse restResponse) {

        EventsUpcomingFragment eventsUpcomingFragment = this.fragment;
        // The loader is dismissed before any parsing, so it closes on every status.
        eventsUpcomingFragment.loaderView.dismissUtecLoader(eventsUpcomingFragment.context);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            EventsListResponse eventsListResponse = (EventsListResponse) restResponse;
            if (eventsListResponse.getPayload() == null || eventsListResponse.getPayload().getResponse() == null || eventsListResponse.getPayload().getResponse().isEmpty()) {
                // An empty page shows the empty view only on the first page, at offset 0. Later
                // empty pages keep the events already loaded visible.
                if (eventsUpcomingFragment.offset.intValue() == 0) {
                    eventsUpcomingFragment.emptyView.setVisibility(View.VISIBLE);
                    eventsUpcomingFragment.recyclerView.setVisibility(View.GONE);
                }
            } else {
                eventsUpcomingFragment.events.addAll(eventsListResponse.getPayload().getResponse());
                eventsUpcomingFragment.adapter.notifyDataSetChanged();
                eventsUpcomingFragment.emptyView.setVisibility(View.GONE);
                eventsUpcomingFragment.recyclerView.setVisibility(View.VISIBLE);
                eventsUpcomingFragment.offset = com.android.tools.r8.AppHelpers.addIntegers(eventsUpcomingFragment.limit, eventsUpcomingFragment.offset);
            }
            // endReached is true only when a payload arrived and its response list is empty.
            eventsUpcomingFragment.endReached = eventsListResponse.getPayload() != null && eventsListResponse.getPayload().getResponse() != null && eventsListResponse.getPayload().getResponse().isEmpty();
        } else {
            // Any non-success status hides the list, even when earlier pages were loaded.
            eventsUpcomingFragment.emptyView.setVisibility(View.VISIBLE);
            eventsUpcomingFragment.recyclerView.setVisibility(View.GONE);
        }
        // loading is cleared last so that the next page can be requested.
        eventsUpcomingFragment.loading = false;
    }

    public EventsUpcomingResponseListener(EventsUpcomingFragment eventsUpcomingFragment) {
        this.fragment = eventsUpcomingFragment;
    }
}
