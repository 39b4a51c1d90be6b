/*
 * Handles the on-site calendar response. The loader is dismissed in both outcomes, and a
 * non-success status shows a generic toast. A success replaces the activity's calendarDetails with
 * the result and refreshes the calendar view. A success with a null result leaves the old details
 * and calendar as they were.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnSiteCalendarResponse;

import java.util.Objects;

public final class OnSiteConsultancyCalendarListener implements NetworkManagerListener {
    public final OnSiteConsultancyCollectInfoActivity activity;

    public OnSiteConsultancyCalendarListener(OnSiteConsultancyCollectInfoActivity onSiteConsultancyCollectInfoActivity) {
        this.activity = onSiteConsultancyCollectInfoActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        // Status is compared ignoring case, so "SUCCESS" also counts.
        if (!"success".equalsIgnoreCase(restResponse.getStatus())) {
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), "Something went wrong!");
        } else {
            activity.loaderView.dismissUtecLoader(activity);
            OnSiteCalendarResponse onSiteCalendarResponse = (OnSiteCalendarResponse) restResponse;
            if (onSiteCalendarResponse.getResult() != null) {
                // The size check only avoids clearing a list that is already empty; the outcome is
                // the same either way.
                if (activity.calendarDetails.size() > 0) {
                    activity.calendarDetails.clear();
                }
                // Clearing first makes this a replace, not an append, so repeated responses do not
                // duplicate entries.
                activity.calendarDetails.addAll(onSiteCalendarResponse.getResult());
                // The calendar is redrawn with activity.calendar only after the list is filled, so
                // it shows the new details.
                activity.calendarView.refreshCalendar(activity.calendar);
            }
        }
    }
}
