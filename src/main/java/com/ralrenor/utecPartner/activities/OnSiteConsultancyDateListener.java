/*
 * Reacts to day taps on the consultancy calendar by redrawing the selection, then deciding if the
 * tapped day can be booked: a past day (other than today) is refused, as is any day whose
 * dd/MM/yyyy text equals an entry in the activity's holidayDates. An accepted day is written to
 * selectedDateTv and the timeline row is shown; a refused one clears the text, hides the row and
 * shows a toast. Every tap ends by asking the activity to refresh its request button, so that
 * button follows the state set here.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.facebook.share.internal.ShareContentValidation;
import com.stacktips.view.CalendarListener;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OnSiteConsultancyDateListener implements CalendarListener {
    /**
     * Shared with the activity: the calendar view, calendar, holiday list, label and timeline row
     * are all read or written through this reference.
     */
    public final OnSiteConsultancyCollectInfoActivity activity;

    public OnSiteConsultancyDateListener(OnSiteConsultancyCollectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMonthChanged(Date date, String s) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM-yyyy");
    }

    @Override
    public void onDateSelected(Date date) {
        // The calendar is refreshed and the old selection cleared before the new day is marked, so
        // only one day appears selected.
        activity.calendarView.refreshCalendar(activity.calendar);
        activity.calendarView.clearSelectedDay(activity.calendar);

        activity.calendarView.markDayAsSelectedDay(date);
        // US locale keeps the digits and separators fixed, so the text can be compared directly
        // with the holiday strings.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String firstDate = simpleDateFormat.format(date);
        if (activity.holidayDates != null && activity.holidayDates.size() > 0) {
            // The past-day test does not depend on i, so a past day is refused on the first pass;
            // for a later day, each non-matching holiday shows it until a match hides it and
            // breaks, e.g. a match on the second entry undoes what the first pass set.
            for (int i = 0; i < activity.holidayDates.size(); i++) {
                // A date is unavailable when the date check rejects it or it is a holiday
                if ((!android.text.format.DateUtils.isToday(date.getTime()) && date.before(new java.util.Date())) || firstDate.equalsIgnoreCase(activity.holidayDates.get(i))) {
                    AndroidDesignHelper.showLongToast(activity.getApplicationContext(), "Date not available.");
                    activity.selectedDateTv.setText("");
                    activity.timelineLinear.setVisibility(View.GONE);
                    break;
                } else {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    activity.selectedDateTv.setText(dateFormat.format(date));
                    activity.timelineLinear.setVisibility(View.VISIBLE);
                }
            }
        } else {

            // Passes when the day is today or not before the current instant, so any future day is
            // accepted when no holidays are loaded.
            if (!(!android.text.format.DateUtils.isToday(date.getTime()) && date.before(new java.util.Date()))) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                activity.selectedDateTv.setText(dateFormat.format(date));
                activity.timelineLinear.setVisibility(View.VISIBLE);
            } else {
                AndroidDesignHelper.showLongToast(activity.getApplicationContext(), "Date not available.");
                activity.selectedDateTv.setText("");
                activity.timelineLinear.setVisibility(View.GONE);
            }
        }
        // Runs after both branches, so the button reflects whatever label and row state was just
        // set.
        activity.updatePlaceRequestButton();
    }
}
