/*
 * Handles the city lookup for the past-events list. A non-empty city list resets paging and starts
 * loading events again from the first page. An empty result or a failed status dismisses the
 * loader, hides the list and shows the empty view.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.CityCodeResponse;

public final class EventsPastResponseListener implements NetworkManagerListener {
    public final EventsPastFragment fragment;

    public EventsPastResponseListener(EventsPastFragment eventsPastFragment) {
        this.fragment = eventsPastFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            CityCodeResponse cityResponse = (CityCodeResponse) restResponse;
            // A null city list and an empty one both count as no result.
            if (cityResponse.getResult() != null && !cityResponse.getResult().isEmpty()) {
                // The cities of the new location replace the old ones, and their events are listed
                // again from the first page.
                fragment.cities.clear();
                // The adapter is notified right after clearing so stale rows vanish; offset 0 and
                // isEndReached false make loadNextPage start over from the beginning.
                fragment.events.clear();
                fragment.adapter.notifyDataSetChanged();
                fragment.offset = 0;
                fragment.isEndReached = false;
                fragment.cities.addAll(cityResponse.getResult());
                fragment.loadNextPage();
            } else {
                // The loader is dismissed only on the no-result paths; on the success path it
                // stays shown, because another load starts.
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
}
