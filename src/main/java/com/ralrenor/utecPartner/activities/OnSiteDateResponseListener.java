/*
 * Handles the response listing on-site consultancy dates with their time slots. On success, it
 * replaces the activity's dateDetails and rebuilds calendarDetails with one entry per dated
 * record, marked as a holiday or not, with its slots as "open - close" strings. It then installs
 * the holiday decorator and a bold font, refreshes the calendar, and reloads the slots for the
 * date already shown. A non-success or null status dismisses the loader and shows a generic toast.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.stacktips.view.DayDecorator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnSiteCalendarDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnSiteDateResponse;

import java.util.ArrayList;

public final class OnSiteDateResponseListener implements NetworkManagerListener {

    public final OnSiteConsultancyCollectInfoActivityNew onSiteConsultancyActivity;

    public OnSiteDateResponseListener(
        final OnSiteConsultancyCollectInfoActivityNew onSiteConsultancyActivity
    )
    {
        this.onSiteConsultancyActivity = onSiteConsultancyActivity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        // A null status takes the failure branch. The loader is dismissed on both branches, so it
        // never stays up after a response arrives.
        if (response.getStatus() != null && response.getStatus().equals("success")) {
            final OnSiteDateResponse dateResponse = (OnSiteDateResponse) response;
            onSiteConsultancyActivity.loaderView.dismissUtecLoader(onSiteConsultancyActivity);
            // A success with a null result leaves dateDetails, calendarDetails and the calendar
            // unchanged.
            if (dateResponse.getResult() != null && response.getStatus().equals("success")) {
                if (onSiteConsultancyActivity.dateDetails.size() > 0) {
                    onSiteConsultancyActivity.dateDetails.clear();
                }
                onSiteConsultancyActivity.dateDetails.addAll(dateResponse.getResult());
                // calendarDetails is cleared every time and rebuilt only from this response.
                // Records with a null date get no entry, so three records with one undated yield
                // two entries.
                onSiteConsultancyActivity.calendarDetails.clear();
                for (int i = 0; i < onSiteConsultancyActivity.dateDetails.size(); i++) {
                    if (onSiteConsultancyActivity.dateDetails.get(i).getDate() != null) {
                        // A date listed in holidayDates is marked as a holiday whatever its slots
                        // are, and its slots are still copied.
                        if (onSiteConsultancyActivity.holidayDates.contains(onSiteConsultancyActivity.dateDetails.get(i).getDate())) {
                            final OnSiteCalendarDetailsResponse calendarDetail = new OnSiteCalendarDetailsResponse();
                            final ArrayList<String> slots = new ArrayList<>();
                            calendarDetail.setIsHoliday(Boolean.TRUE);
                            calendarDetail.setDate(onSiteConsultancyActivity.dateDetails.get(i).getDate());
                            if (onSiteConsultancyActivity.dateDetails.get(i).getSlots() != null) {
                                final int slotCount = onSiteConsultancyActivity.dateDetails.get(i).getSlots().size();
                                for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                                    slots.add(onSiteConsultancyActivity.dateDetails.get(i).getSlots().get(slotIndex).getOpeningTime() + " - "
                                            + onSiteConsultancyActivity.dateDetails.get(i).getSlots().get(slotIndex).getClosingTime());
                                }
                            }
                            // The slot list stays empty when the record's slots are null.
                            calendarDetail.setSlot(slots);
                            onSiteConsultancyActivity.calendarDetails.add(calendarDetail);
                        } else {
                            // For other dates, isHoliday starts as FALSE and turns TRUE only when
                            // the slot list exists but is empty. A null slot list leaves the date
                            // a non-holiday with no slots.
                            final OnSiteCalendarDetailsResponse calendarDetail = new OnSiteCalendarDetailsResponse();
                            final ArrayList<String> slots = new ArrayList<>();
                            calendarDetail.setIsHoliday(Boolean.FALSE);
                            calendarDetail.setDate(onSiteConsultancyActivity.dateDetails.get(i).getDate());
                            if (onSiteConsultancyActivity.dateDetails.get(i).getSlots() != null) {
                                final int slotCount = onSiteConsultancyActivity.dateDetails.get(i).getSlots().size();
                                // A date without any slots is treated as a holiday
                                if (slotCount == 0) {
                                    calendarDetail.setIsHoliday(Boolean.TRUE);
                                }
                                for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                                    // Here opening and closing are joined by " - ", for
                                    // example "10:00 - 12:00".
                                    slots.add(onSiteConsultancyActivity.dateDetails.get(i).getSlots().get(slotIndex).getOpeningTime() + " - "
                                            + onSiteConsultancyActivity.dateDetails.get(i).getSlots().get(slotIndex).getClosingTime());
                                }
                            }
                            calendarDetail.setSlot(slots);
                            onSiteConsultancyActivity.calendarDetails.add(calendarDetail);
                        }
                    }
                }
                final String holidayDatesText = onSiteConsultancyActivity.holidayDates + "     ";
                final String onSiteDatesText = onSiteConsultancyActivity.dateDetails + "     ";
                final String calendarDetailsText = onSiteConsultancyActivity.calendarDetails + "     ";
                final ArrayList<DayDecorator> decorators = new ArrayList<>();
                // The decorator list is replaced by this single holiday decorator on each
                // response. It is created as an inner instance of the activity, so it has access
                // to the activity's fields.
                decorators.add(onSiteConsultancyActivity.new HolidayDecorator());
                onSiteConsultancyActivity.calendarView.setDecorators(decorators);
                final Typeface typeface = ResourcesCompat.getFont(onSiteConsultancyActivity, R.font.notosansbold);
                onSiteConsultancyActivity.calendarView.setCustomTypeface(typeface);
                // Redraws the calendar for the activity's calendar value, so the decorator and
                // typeface set above take effect.
                onSiteConsultancyActivity.calendarView.refreshCalendar(onSiteConsultancyActivity.calendar);
                // The currently shown date text is passed to loadSlots, so the slot list follows
                // the freshly loaded data.
                if (onSiteConsultancyActivity.selectedDateTv.getText() != null) {
                    onSiteConsultancyActivity.loadSlots(onSiteConsultancyActivity.selectedDateTv.getText().toString());
                }
            }
        } else {
            onSiteConsultancyActivity.loaderView.dismissUtecLoader(onSiteConsultancyActivity);
            AndroidDesignHelper.showLongToast(onSiteConsultancyActivity.getApplicationContext(), "Something went wrong!");
        }
    }
}
