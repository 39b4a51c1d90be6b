/*
 * Opens the event details screen for a tapped timeline post, passing only the team's event id as
 * the "eventId" extra.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.EventDetailsActivity;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.EventTeam;

public final class TimelineEventClickListener implements View.OnClickListener {
    public final TimelinePostAdapter adapter;
    public final EventTeam team;

    public TimelineEventClickListener(TimelinePostAdapter adapter, EventTeam eventTeam) {
        this.adapter = adapter;
        this.team = eventTeam;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, EventDetailsActivity.class);
        // The id comes from the EventTeam fixed at construction, not from a list lookup at tap
        // time.
        intent.putExtra("eventId", this.team.getEventId());
        this.adapter.context.startActivity(intent);
    }
}
