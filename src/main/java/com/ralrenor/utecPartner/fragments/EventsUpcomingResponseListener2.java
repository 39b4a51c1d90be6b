/*
 * Handles the city-code lookup response for EventsUpcomingFragment. A successful, non-empty result
 * replaces the fragment's cities, clears its events and paging state, and calls loadUpcomingEvents
 * for the new cities. A failed status or an empty or null result dismisses the loader and shows
 * the empty view in place of the list.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.CityCodeResponse;

import java.util.Objects;

public final class EventsUpcomingResponseListener2 implements NetworkManagerListener {
    public final EventsUpcomingFragment fragment;
        @Override
        public final void onResponse(RestResponse genericResponse) {
            Objects.requireNonNull(fragment);
            // Status is compared ignoring case, so a value such as SUCCESS also counts as success.
            if ("success".equalsIgnoreCase(genericResponse.getStatus())) {
                // The cast throws ClassCastException if a success response for this call is not a
                // CityCodeResponse.
                CityCodeResponse cityCodeResponse = (CityCodeResponse) genericResponse;
                if (cityCodeResponse.getResult() != null && !cityCodeResponse.getResult().isEmpty()) {
                    // The cities of the new location replace the old ones, and their events are
                    // listed again from the first page.
                    fragment.cities.clear();
                    fragment.events.clear();
                    // The adapter is told about the cleared events at once, so old rows disappear
                    // before the new load starts.
                    fragment.adapter.notifyDataSetChanged();
                    // Both paging fields are reset before cities is refilled and
                    // loadUpcomingEvents runs last, so the load starts from offset 0 with the new
                    // cities.
                    fragment.offset = 0;
                    fragment.endReached = false;
                    fragment.cities.addAll(cityCodeResponse.getResult());
                    fragment.loadUpcomingEvents();
                } else {
                    // Both failure branches do the same three steps and leave the old cities and
                    // events in place.
                    fragment.loaderView.dismissUtecLoader(fragment.context);
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                }
            } else {
                fragment.loaderView.dismissUtecLoader(fragment.context);
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
            }
        }

    public EventsUpcomingResponseListener2(EventsUpcomingFragment fragment) {
        this.fragment = fragment;
    }
    }
