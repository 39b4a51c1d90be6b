/*
 * Forwards a click on an event row to the adapter's RecyclerViewClickListener, with action code 1
 * and the row position captured at bind time.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.Events;

public final class EventClickListener implements View.OnClickListener {
    public final EventAdapter adapter;
    public final Events event;
    public final int position;

    public EventClickListener(EventAdapter eventAdapter, Events events, int position) {
        this.adapter = eventAdapter;
        this.event = events;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.event.getTitle();
        // The listener is read at click time, and the click does nothing while the adapter has
        // none set.
        RecyclerViewClickListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onRecyclerItemClick(view, this.position, 1);
        }
    }
}
