/*
 * Opens the event details screen for the tapped event, sending its id, list position and title,
 * and waits for a result.
 */
package com.ralrenor.utecPartner.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.EventDetailsActivity;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.Events;

public final class EventDetailsClickListener implements View.OnClickListener {
    public final EventAdapter adapter;
    public final Events event;
    public final int position;

    public EventDetailsClickListener(EventAdapter adapter, Events event, int position) {
        this.adapter = adapter;
        this.event = event;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's context must be an Activity, because it is cast to one to call
        // startActivityForResult with request code 2008. Any other context makes the cast throw.
        Intent intent = new Intent(adapter.context, EventDetailsActivity.class);
        intent.putExtra("eventId", event.getEventId());
        intent.putExtra("event_position", position);
        intent.putExtra("Title", event.getTitle());
        ((Activity) adapter.context).startActivityForResult(intent, 2008);
    }
}
