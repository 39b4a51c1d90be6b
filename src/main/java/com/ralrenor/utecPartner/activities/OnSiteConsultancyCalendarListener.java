package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnSiteCalendarResponse;

import java.util.Objects;

/**
 * Replaces the activity's calendar details with the on-site calendar response and refreshes its
 * calendar view.
 */
public final class OnSiteConsultancyCalendarListener implements NetworkManagerListener {
    public final OnSiteConsultancyCollectInfoActivity activity;

    public OnSiteConsultancyCalendarListener(OnSiteConsultancyCollectInfoActivity onSiteConsultancyCollectInfoActivity) {
        this.activity = onSiteConsultancyCollectInfoActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        OnSiteConsultancyCollectInfoActivity onSiteConsultancyCollectInfoActivity = this.activity;
        Objects.requireNonNull(onSiteConsultancyCollectInfoActivity);
        // The status check ignores case, so "SUCCESS" also counts. The loader is dismissed on both
        // branches before anything else happens.
        if (!"success".equalsIgnoreCase(restResponse.getStatus())) {
            onSiteConsultancyCollectInfoActivity.loaderView.dismissUtecLoader(onSiteConsultancyCollectInfoActivity);
            AndroidDesignHelper.showLongToast(onSiteConsultancyCollectInfoActivity.getApplicationContext(), "Something went wrong!");
        } else {
            onSiteConsultancyCollectInfoActivity.loaderView.dismissUtecLoader(onSiteConsultancyCollectInfoActivity);
            OnSiteCalendarResponse onSiteCalendarResponse = (OnSiteCalendarResponse) restResponse;
            // A null result leaves the existing calendarDetails and the calendar view untouched.
            if (onSiteCalendarResponse.getResult() != null) {
                // Old entries are cleared before addAll, so each response replaces the list
                // instead of appending to it.
                if (onSiteConsultancyCollectInfoActivity.calendarDetails.size() > 0) {
                    onSiteConsultancyCollectInfoActivity.calendarDetails.clear();
                }
                onSiteConsultancyCollectInfoActivity.calendarDetails.addAll(onSiteCalendarResponse.getResult());
                // Called only after calendarDetails already holds the new entries.
                onSiteConsultancyCollectInfoActivity.calendarView.refreshCalendar(onSiteConsultancyCollectInfoActivity.calendar);
            }
        }
    }
}
