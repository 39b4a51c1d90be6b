/*
 * Handles the server's reply to an interest change on a past event: the loader is dismissed on
 * every reply, and only a success status flips the flag of the event at the stored position and
 * redraws the list.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Flips the interested flag of one past event once the server accepts the change.
 */
public final class EventsPastInterestResponseListener implements NetworkManagerListener {
    public final EventsPastFragment fragment;
    public final int position;

    public EventsPastInterestResponseListener(EventsPastFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        fragment.loaderView.dismissUtecLoader(fragment.context);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            // Any value other than the exact string "true", null included, becomes "true", so
            // after a success the flag is always either "true" or "false".
            if ("true".equals(fragment.events.get(position).getIs_interested())) {
                fragment.events.get(position).setIs_interested("false");
            } else {
                fragment.events.get(position).setIs_interested("true");
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
