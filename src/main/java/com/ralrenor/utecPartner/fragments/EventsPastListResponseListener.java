/*
 * Handles the reply to a request for a page of past events. On success, a non-empty page is
 * appended and the offset moves on. An empty or missing page shows the empty view only when it was
 * the first page, and a failed status always shows it. The loading flag is cleared at the end of
 * every path, so the next page can be requested.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.responseObject.EventsListResponse;

/**
 * Adds a page of past events to the list and tracks the paging state.
 */
public final class EventsPastListResponseListener implements NetworkManagerListener {
    public final EventsPastFragment fragment;

    public EventsPastListResponseListener(EventsPastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        fragment.loaderView.dismissUtecLoader(fragment.context);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            EventsListResponse eventsListResponse = (EventsListResponse) restResponse;
            if (eventsListResponse.getPayload() == null || eventsListResponse.getPayload().getResponse() == null || eventsListResponse.getPayload().getResponse().isEmpty()) {
                // An offset of zero means nothing has been loaded yet, so a later empty page
                // leaves the rows already shown untouched.
                if (fragment.offset.intValue() == 0) {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                }
            } else {
                fragment.events.addAll(eventsListResponse.getPayload().getResponse());
                fragment.adapter.notifyDataSetChanged();
                fragment.emptyView.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
                // The next offset is computed from the page limit and the current offset, not from
                // the number of events actually received.
                fragment.offset = com.android.tools.r8.AppHelpers.addIntegers(fragment.limit, fragment.offset);
            }
            // The end is reached only when a payload came back with no events. A null payload
            // leaves isEndReached false, so paging may ask again. For example, a payload with an
            // empty list gives true, and one with three events gives false.
            fragment.isEndReached = eventsListResponse.getPayload() != null && (eventsListResponse.getPayload().getResponse() == null || eventsListResponse.getPayload().getResponse().isEmpty());
        } else {
            // A failed reply hides the list even if earlier pages were shown, and it leaves offset
            // and isEndReached unchanged.
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
        fragment.isLoading = false;
    }
}
