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
        EventsPastFragment obj = this.fragment;
        obj.loaderView.dismissUtecLoader(obj.context);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            EventsListResponse eventsListResponse = (EventsListResponse) restResponse;
            if (eventsListResponse.getPayload() == null || eventsListResponse.getPayload().getResponse() == null || eventsListResponse.getPayload().getResponse().isEmpty()) {
                if (obj.offset.intValue() == 0) {
                    obj.emptyView.setVisibility(View.VISIBLE);
                    obj.recyclerView.setVisibility(View.GONE);
                }
            } else {
                obj.events.addAll(eventsListResponse.getPayload().getResponse());
                obj.adapter.notifyDataSetChanged();
                obj.emptyView.setVisibility(View.GONE);
                obj.recyclerView.setVisibility(View.VISIBLE);
                obj.offset = com.android.tools.r8.AppHelpers.addIntegers(obj.limit, obj.offset);
            }
            obj.isEndReached = eventsListResponse.getPayload() != null && (eventsListResponse.getPayload().getResponse() == null || eventsListResponse.getPayload().getResponse().isEmpty());
        } else {
            obj.emptyView.setVisibility(View.VISIBLE);
            obj.recyclerView.setVisibility(View.GONE);
        }
        obj.isLoading = false;
    }
}
