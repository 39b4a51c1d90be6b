/*
 * Toggles whether the user is interested in an event when its interest control is tapped. It hands
 * the event, its favourite icon, its people-count view and its current interest count to the
 * adapter.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.Events;

public final class EventInterestClickListener implements View.OnClickListener {
    public final EventAdapter adapter;
    public final int position;
    public final Events event;
    public final EventAdapter.ArticleViewHolder holder;

    public EventInterestClickListener(EventAdapter adapter, int position, Events event, EventAdapter.ArticleViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.event = event;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The count is read before the toggle runs, so the adapter receives the value as it stood
        // at the moment of the tap.
        adapter.toggleInterested(event, holder.favourite, holder.numberOfPeoples, event.getInterestCount());
        if (!event.getIsInterested()) {
            event.getTitle();
        }
    }
}
