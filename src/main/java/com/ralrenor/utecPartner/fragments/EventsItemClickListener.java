/*
 * Routes clicks on rows of the upcoming-events list by the action code the row reports, reading
 * the event at the given position from the fragment's events list. The interest action fetches
 * that event's details with the loader shown and hands the reply to EventDetailsResponseListener,
 * which hides the loader and toggles interest for the row.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.EventsDetailsActivity;
import com.ralrenor.utecPartner.communicators.EventServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.requestObject.EventDetailsRequest;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.Objects;

public final class EventsItemClickListener implements RecyclerViewClickListener {
    public final EventsUpcomingFragment fragment;

    public EventsItemClickListener(EventsUpcomingFragment eventsUpcomingFragment) {
        this.fragment = eventsUpcomingFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int i2) {
        Objects.requireNonNull(fragment);
        // EVENT_INTEREST loads the event details, EVENT_SHARE shares the event, anything else opens
        // the details screen
        if (i2 == ClickAction.EVENT_INTEREST) {
            // With no network available nothing else happens and the loader is never shown.
            if (NetworkHelper.getOrCreateInstance(fragment.context).isNetworkAvailable(true)) {
                try {
                    fragment.loaderView.showUtecLoader(fragment.context);
                    EventDetailsRequest eventDetailsRequest = new EventDetailsRequest();
                    eventDetailsRequest.setEvent_id(fragment.events.get(position).getEvent_id());
                    // The position travels with the listener so the reply toggles the same row
                    // that was tapped.
                    EventServiceCommunicator.initialize(fragment.context).getEventDetails(eventDetailsRequest, new EventDetailsResponseListener(fragment, position));
                } catch (RestError e) {
                    // A RestError thrown while building or sending the request hides the loader
                    // again and shows the generic error toast.
                    fragment.loaderView.dismissUtecLoader(fragment.context);
                    AndroidDesignHelper.showStatusToast(fragment.context, fragment.getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        } else if (i2 == ClickAction.EVENT_SHARE) {
            ShareHelper.getInstance().shareEventNew(fragment.getActivity(), fragment.events.get(position).getEvent_id(), fragment.events.get(position).getEvent_title(), fragment.events.get(position).getEvent_type());
        } else {
            Intent intent = new Intent(fragment.context, EventsDetailsActivity.class);
            // The details screen receives only the event id, under the extra key eventId.
            intent.putExtra("eventId", fragment.events.get(position).getEvent_id());
            fragment.context.startActivity(intent);
        }
    }
}
