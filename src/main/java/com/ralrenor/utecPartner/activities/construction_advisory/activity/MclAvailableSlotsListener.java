package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.MclAvailableDatesAndSlots;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.MclDatesAndSlotsDetailsResponse;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Keeps the dates (yyyy-MM-dd) and slots on which the visit's vehicle can be rebooked, which the
 * day decorator and loadSlotsForDate read, and opens the reschedule sheet.
 */
public final class MclAvailableSlotsListener implements NetworkManagerListener<String> {
    public final ConstructionAdvisoryDetailActivity activity;

    public MclAvailableSlotsListener(ConstructionAdvisoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())
                && ((MclAvailableDatesAndSlots) restResponse).getPayload() != null) {
            activity.availableDates.clear();
            activity.mclDatesList.clear();
            activity.availableDateTexts.clear();
            activity.onSiteDates.clear();
            activity.minVisitDate = null;
            for (MclDatesAndSlotsDetailsResponse date : ((MclAvailableDatesAndSlots) restResponse).getPayload()) {
                activity.availableDates.add(date);
                activity.mclDatesList.add(date);
                // Picks of the days of this list are refused: the listed days with no slot left.
                if (date.getSlots() == null || date.getSlots().isEmpty()) {
                    activity.availableDateTexts.add(date.getDate());
                }
                // Picks from the day after the last listed day on are refused as well.
                activity.minVisitDate = AvailableDatesResponseListener.dayAfter(date.getDate(), activity.minVisitDate);
                activity.onSiteDates.add(date);
            }
            activity.showRescheduleSheet();
        } else {
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
