/*
 * Handles the events-list response for EventActivity. A success page is appended to the activity's
 * event data, the recycler adapter is rebuilt and the paging flags are reset. A failed, empty or
 * malformed response switches the screen to its empty view. Every path that shows the error toast
 * dismisses the loader first, and any exception thrown while handling falls back to the same
 * empty-view state.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.EventAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.EventsResponse;

public final class EventsResponseListener implements NetworkManagerListener<String> {
    public final EventActivity activity;

    public EventsResponseListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // The status check is case-sensitive, so only the exact string "success" takes this
            // path. Anything else, including a null status, goes to the failure branch.
            if ("success".equals(response.getStatus())) {
                EventsResponse eventsResponse = (EventsResponse) response;
                if (eventsResponse.getResult() != null && eventsResponse.getResult().getData() != null) {
                    if (eventsResponse.getResult().getData().size() > 0) {
                        // Pages accumulate here. Each response is appended to eventsData, so two
                        // pages of 10 leave 20 entries, and the adapter below is built over this
                        // whole list.
                        activity.eventsData.addAll(eventsResponse.getResult().getData());
                        // loadThreshold takes the server's total row count, not the size of this
                        // page.
                        activity.loadThreshold = eventsResponse.getResult().getTotalRows();
                        activity.convertToEvents(activity.eventsData);
                        // The adapter is rebuilt only when events is non-empty. Otherwise
                        // the previous adapter, which may be null, is set again.
                        if (activity.events.size() > 0) {
                            activity.eventAdapter = new EventAdapter(activity, activity.eventsData, activity, false);
                        }
                        activity.upcomingEventsRecycler.setAdapter(activity.eventAdapter);
                        if (activity.eventAdapter != null) {
                            activity.eventAdapter.notifyDataSetChanged();
                        }
                        activity.infoView.setVisibility(View.VISIBLE);
                        activity.emptyView.setVisibility(View.GONE);
                        // After any non-empty page, hasMore is false and isLoading is cleared. As
                        // a result, a later empty page will not switch to the empty view.
                        activity.hasMore = false;
                        activity.isLoading = false;
                    } else if (activity.hasMore) {
                        // Nothing loaded at all: show the empty state
                        activity.infoView.setVisibility(View.GONE);
                        activity.emptyView.setVisibility(View.VISIBLE);
                    }
                    // The loader is dismissed whenever data is non-null, whether empty or not. If
                    // result or data is null, the branch below dismisses it and shows the error.
                    activity.loaderView.dismissUtecLoader(activity);
                } else {
                    activity.loaderView.dismissUtecLoader(activity);
                    // Only this failure path clears isLoading; the non-success and exception paths
                    // leave it unchanged.
                    activity.isLoading = false;
                    activity.infoView.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                    AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                activity.loaderView.dismissUtecLoader(activity);
                activity.infoView.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
                AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            activity.loaderView.dismissUtecLoader(activity);
            activity.infoView.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
