/*
 * Handles calendar taps on the on-site consultancy booking screen. The tapped date becomes the
 * marked day and is then checked. A past day (today is allowed) or a listed holiday shows "Slot
 * not available.", blanks the date text and hides the time-slot timeline. Any other date is shown
 * as dd/MM/yyyy with the timeline visible. In every case the chosen time slot is cleared, the
 * request button is updated and slots are loaded for whatever text the date view now holds.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.facebook.share.internal.ShareContentValidation;
import com.stacktips.view.CalendarListener;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OnSiteDateSelectListener implements CalendarListener {
    public final OnSiteConsultancyCollectInfoActivityNew activity;
    public OnSiteDateSelectListener(OnSiteConsultancyCollectInfoActivityNew activity) {
        this.activity = activity;

    }

    @Override
    public void onMonthChanged(Date date, String month) {
        new SimpleDateFormat("MM-yyyy");
    }

    @Override
    public void onDateSelected(Date date) {
        // The calendar is refreshed and the previous selection cleared before the new date is
        // marked.
        activity.calendarView.refreshCalendar(activity.calendar);
        activity.calendarView.clearSelectedDay(activity.calendar);
        activity.calendarView.markDayAsSelectedDay(date);

        // Holiday entries are compared as yyyy-MM-dd strings, ignoring case, so holidayDates must
        // hold that format.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (activity.holidayDates != null && activity.holidayDates.size()>0){
            // A date before today (today itself passes) or equal to any holiday is blanked, hiding
            // the timeline, and the loop stops. Otherwise each non-matching entry sets the
            // dd/MM/yyyy text, so it ends set only when no holiday matches.
            for (int i=0; i<activity.holidayDates.size(); i++){
                if ((!android.text.format.DateUtils.isToday(date.getTime()) && date.before(new java.util.Date())) || df.format(date).equalsIgnoreCase(activity.holidayDates.get(i))){
                    AndroidDesignHelper.showCenteredToast(activity.getApplicationContext(), "Slot not available.");
                    activity.selectedDateTv.setText("");
                    activity.timelineLayout.setVisibility(View.GONE);
                    break;
                }else {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                    String strDate = formatter.format(date);
                    activity.selectedDateTv.setText(strDate);
                    activity.timelineLayout.setVisibility(View.VISIBLE);
                }
            }
        }else {
            if ((!android.text.format.DateUtils.isToday(date.getTime()) && date.before(new java.util.Date()))) {
                AndroidDesignHelper.showCenteredToast(activity.getApplicationContext(), "Slot not available.");
                activity.selectedDateTv.setText("");
                activity.timelineLayout.setVisibility(View.GONE);
            } else {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                String strDate = formatter.format(date);
                activity.selectedDateTv.setText(strDate);
                activity.timelineLayout.setVisibility(View.VISIBLE);
            }
        }

        // The time slot picked for the previous date is dropped before updatePlaceRequestButton
        // runs.
        activity.timeSlot = null;

        activity.updatePlaceRequestButton();
        if (activity.selectedDateTv.getText() != null) {
            // After a rejected date the text is blank, so loadSlots receives an empty string.
            activity.loadSlots(activity.selectedDateTv.getText().toString());
        }

    }
}
