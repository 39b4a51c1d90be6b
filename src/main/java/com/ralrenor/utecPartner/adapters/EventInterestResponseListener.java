/*
 * Handles the server reply to toggling interest in an event. On success it flips the event's
 * interested flag, moves its interest count by one and redraws the star icon and both count
 * labels. On failure it shows the default error message. The stored count is the value from before
 * the toggle, and the new state is the opposite of the event's flag when the reply arrives, so
 * that flag must not change elsewhere first.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.responseObjects.StyleLikeResponse;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.Events;

public final class EventInterestResponseListener implements NetworkManagerListener {

    public final EventAdapter adapter;
    public final TextView starView;
    public final TextView countView;
    public final Events event;
    public final Integer count;

    public EventInterestResponseListener(
            EventAdapter adapter,
            TextView starView,
            TextView countView,
            Events event,
            Integer count) {
        this.adapter = adapter;
        this.event = event;
        this.starView = starView;
        this.countView = countView;
        this.count = count;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Integer count = this.count;
        // like is true when the event was not marked interested yet, meaning this reply confirms
        // adding interest.
        boolean like = !event.getIsInterested();

        // Only the exact status "success" counts; any other status, null included, takes the error
        // branch.
        if ("success".equals(response.getStatus())) {
            StyleLikeResponse resp = (StyleLikeResponse) response;
            resp.getResult();

            event.setIsInterested(like);
            // With a stored count of 4, liking stores 5 and un-liking stores 3, while a count of 0
            // stays 0 instead of going negative.
            if (like) {
                event.setInterestCount(count + 1);
            }
            else {
                if (count > 0) {
                    event.setInterestCount(count - 1);
                }
            }

            // Un-liking shows the events star icon, and the labels use the count lowered by one
            // when it is positive, so 4 shows as "3 people interested".
            if (!like) {
                starView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_events, 0, 0, 0);
                if (count > 0) {
                    count = com.android.tools.r8.AppHelpers.addIntegers(count, -1);
                }
                countView.setText(count + " people interested");
                StringBuilder builder = new StringBuilder().append(count).append(" ");
                com.android.tools.r8.AppHelpers.appendResourceAndSetText(adapter.context, R.string.events_interested, builder, starView);
            }
            else {
                // Liking shows the filled star, and both labels use count + 1, so 4 shows as "5
                // people interested".
                starView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_filled, 0, 0, 0);
                countView.setText((count + 1) + " people interested");
                StringBuilder builder = new StringBuilder().append(count + 1).append(" ");
                com.android.tools.r8.AppHelpers.appendResourceAndSetText(adapter.context, R.string.events_interested, builder, starView);
            }
        }
        else {
            Context context = adapter.context;
            com.android.tools.r8.AppHelpers.showRequestPromoMessage(context, R.string.common_default_error_message, context, 3);
        }
    }
}
