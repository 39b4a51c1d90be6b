package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.MclAvailableDatesAndSlots;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.MclDatesAndSlotsDetailsResponse;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Keeps the dates (yyyy-MM-dd) and slots of the selected vehicle, which the day decorator and
 * loadSlotsForDate read, and opens the date and slot sheet.
 */
public final class AvailableDatesResponseListener implements NetworkManagerListener<String> {
    public final OnSiteConsultancyNewActivity activity;

    public AvailableDatesResponseListener(OnSiteConsultancyNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())
                && ((MclAvailableDatesAndSlots) restResponse).getPayload() != null) {
            activity.availableDatesResponses.clear();
            activity.availableDates.clear();
            activity.onSiteDateDetails.clear();
            activity.minimumDate = null;
            for (MclDatesAndSlotsDetailsResponse date : ((MclAvailableDatesAndSlots) restResponse).getPayload()) {
                activity.availableDatesResponses.add(date);
                // The calendar greys the days of this list: the listed days with no slot left.
                if (date.getSlots() == null || date.getSlots().isEmpty()) {
                    activity.availableDates.add(date.getDate());
                }
                activity.onSiteDateDetails.add(date);
                // Days from the one after the last listed day on are greyed as well.
                activity.minimumDate = dayAfter(date.getDate(), activity.minimumDate);
            }
            activity.showDateSlotSheet();
        } else {
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }

    /**
     * The day after a yyyy-MM-dd date, or latest when that is later; latest when the date does not
     * parse.
     */
    static java.util.Date dayAfter(String date, java.util.Date latest) {
        try {
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).parse(date));
            day.add(java.util.Calendar.DATE, 1);
            return latest == null || day.getTime().after(latest) ? day.getTime() : latest;
        } catch (Exception e) {
            return latest;
        }
    }
}
