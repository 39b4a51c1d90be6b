/*
 * Dispatches a tap on a past-events row by the action code it receives, reading the tapped event
 * from the fragment's events list at that position. Interest changes go through the fragment,
 * sharing goes through the ShareHelper instance, and every other code starts the details screen.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.EventsDetailsActivity;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Routes clicks on the past-events list by action code: EVENT_INTEREST toggles interest,
 * EVENT_SHARE shares the event, anything else opens the details screen.
 */
public final class EventsPastItemClickListener implements RecyclerViewClickListener {
    public final EventsPastFragment fragment;

    public EventsPastItemClickListener(EventsPastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int actionCode) {
        if (actionCode == ClickAction.EVENT_INTEREST) {
            fragment.toggleInterest(position);
        } else if (actionCode == ClickAction.EVENT_SHARE) {
            // The event's id, title and type are each read from the same list entry and handed to
            // the share helper along with the host activity.
            ShareHelper.getInstance().shareEventNew(fragment.getActivity(), fragment.events.get(position).getEvent_id(), fragment.events.get(position).getEvent_title(), fragment.events.get(position).getEvent_type());
        } else {
            // The details screen is started from the fragment's context, and only the event id is
            // passed, under the "eventId" extra key.
            Intent intent = new Intent(fragment.context, EventsDetailsActivity.class);
            intent.putExtra("eventId", fragment.events.get(position).getEvent_id());
            fragment.context.startActivity(intent);
        }
    }
}
