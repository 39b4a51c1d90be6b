/*
 * Drives the month arrows and date picking of the detail activity's calendarView, writing its
 * results back into that activity's public fields. onMonthChanged first clears the picked date and
 * slot list, then greys or enables nextMonthButton and previousMonthButton from the shown month,
 * and moves selectedCalendar by one month in the chosen direction. onDateSelected marks the tapped
 * day and decides whether it may be used; if so, it stores it as dd/MM/yyyy text and asks the
 * activity to load slots. Both depend on minVisitDate, currentMonth, currentYear, selectedCalendar
 * and slotPosition being set on the activity first.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.text.TextUtils;
import android.view.View;

import com.facebook.share.internal.ShareContentValidation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Limits month stepping of calendarView and checks picked dates. finishingMonth and finishingYear
 * must be numeric strings, because the back branch parses them outside any try and bad values
 * throw out of onMonthChanged.
 */
public class FinishingDateCalendarListener implements com.stacktips.view.CalendarListener {

    /**
     * Month and year that bound the back direction. They are read only in the else branch of
     * onMonthChanged and compared against the shown month as integers.
     */
    public final String finishingMonth;
    public final String finishingYear;

    /**
     * Activity whose fields and views both callbacks read and overwrite; this listener keeps no
     * state of its own.
     */
    public final ConstructionAdvisoryDetailActivity activity;

    public FinishingDateCalendarListener(ConstructionAdvisoryDetailActivity activity, final String finishingMonth, final String finishingYear) {
        this.activity = activity;
        this.finishingMonth = finishingMonth;
        this.finishingYear = finishingYear;
    }

    // Called when the calendar moves to another month; updates the arrow states and the shown month.
    @Override
    public void onMonthChanged(Date date, String dir) {


        // An earlier pick belongs to the month being left, so the date text is cleared and
        // loadSlotsForDate is called with an empty string before the arrows change.
        activity.selectedDateText = "";
        activity.loadSlotsForDate("");
        // Month and year of the shown date come out as zero-padded text that is parsed back to
        // integers below; e.g. a date in March gives "03", which parses to 3.
        DateFormat mntF = new SimpleDateFormat("MM");
        String month = mntF.format(date);

        DateFormat yrF = new SimpleDateFormat("yyyy");
        String year = yrF.format(date);
        // Any dir other than "next", compared ignoring case, takes the back branch.
        if (dir.equalsIgnoreCase("next")) {

            // An exception anywhere in this block is printed and swallowed, so the month still
            // moves below even if an arrow kept its old state.
            try {
                SimpleDateFormat minMonthFormat = new SimpleDateFormat("MM");
                String minMonth = minMonthFormat.format(activity.minVisitDate);
                SimpleDateFormat minYearFormat = new SimpleDateFormat("yyyy");
                String minYear = minYearFormat.format(activity.minVisitDate);


                // Example: date in month 03 and minVisitDate in month 04 of the same year gives 4
                // == 3 + 1, so nextMonthButton is disabled and greyed.
                if ((Integer.parseInt(minYear) * 12 + Integer.parseInt(minMonth)
                        == Integer.parseInt(year) * 12 + Integer.parseInt(month) + 1)) {
                    activity.calendarView.nextMonthButton.setEnabled(false);
                    activity.calendarView.nextMonthButton.setClickable(false);
                    activity.calendarView.nextMonthButton.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.ic_right_arrow_grey));
                } else {
                    activity.calendarView.nextMonthButton.setEnabled(true);
                    activity.calendarView.nextMonthButton.setClickable(true);
                    activity.calendarView.nextMonthButton.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.ic_right_arrow));
                }

                // Same test for previousMonthButton against currentMonth and currentYear as plain
                // integers, e.g. currentMonth 4 with date in month 03.
                if (activity.currentMonth == (Integer.parseInt(month) + 1)
                        && activity.currentYear ==
                        Integer.parseInt(year)) {
                    activity.calendarView.previousMonthButton.setEnabled(false);
                    activity.calendarView.previousMonthButton.setClickable(false);
                    activity.calendarView.previousMonthButton.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.ic_left_arrow_grey));
                } else {
                    activity.calendarView.previousMonthButton.setEnabled(true);
                    activity.calendarView.previousMonthButton.setClickable(true);
                    activity.calendarView.previousMonthButton.setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.ic_left_arrow));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Pre-increment makes val one more than slotPosition; with slotPosition at 0 this adds
            // one month to selectedCalendar, the same calendar that refreshCalendar redraws.
            final int val = ++activity.slotPosition;
            activity.selectedCalendar.add(Calendar.MONTH, val);
            activity.calendarView.refreshCalendar(activity.selectedCalendar);
            // Reset to 0 so the next call starts from the same baseline; without it each move
            // would step one month further than the last.
            activity.slotPosition = 0;
        } else {

            // Example: currentMonth 5 and date in month 06 of currentYear disables
            // previousMonthButton.
            if (activity.currentYear * 12 + activity.currentMonth + 1
                    == Integer.parseInt(year) * 12 + Integer.parseInt(month)) {
                activity.calendarView.previousMonthButton.setEnabled(false);
                activity.calendarView.previousMonthButton.setClickable(false);
                activity.calendarView.previousMonthButton.setImageDrawable(activity.getResources()
                        .getDrawable(R.drawable.ic_left_arrow_grey));

            } else {
                activity.calendarView.previousMonthButton.setEnabled(true);
                activity.calendarView.previousMonthButton.setClickable(true);
                activity.calendarView.previousMonthButton.setImageDrawable(activity.getResources()
                        .getDrawable(R.drawable.ic_left_arrow));

            }

            // Example: finishingMonth "07" and date in month 08 of finishingYear disables
            // nextMonthButton.
            if ((Integer.parseInt(finishingMonth) == (Integer.parseInt(month) - 1))

                    && Integer.parseInt(finishingYear)
                    == Integer.parseInt(year)) {


                activity.calendarView.nextMonthButton.setEnabled(false);
                activity.calendarView.nextMonthButton.setClickable(false);
                activity.calendarView.nextMonthButton.setImageDrawable(activity.getResources()
                        .getDrawable(R.drawable.ic_right_arrow_grey));

            } else {


                activity.calendarView.nextMonthButton.setEnabled(true);
                activity.calendarView.nextMonthButton.setClickable(true);
                activity.calendarView.nextMonthButton.setImageDrawable(activity.getResources()
                        .getDrawable(R.drawable.ic_right_arrow));

            }
            // Mirror of the forward step: with slotPosition at 0, val is -1 and selectedCalendar
            // goes back one month before being redrawn.
            final int val = --activity.slotPosition;
            activity.selectedCalendar.add(Calendar.MONTH, val);
            activity.calendarView.refreshCalendar(activity.selectedCalendar);
            activity.slotPosition = 0;

        }

    }

    // Called when a date is picked; accepts it only if it is allowed and before the limit date.
    @Override
    public void onDateSelected(Date selectedDatesArray) {


        // Clears the marking for selectedCalendar before marking the tapped date.
        activity.calendarView.clearSelectedDay(activity.selectedCalendar);
        activity.calendarView.markDayAsSelectedDay(selectedDatesArray);
        // Locale.US pins the yyyy-MM-dd digits so the text compares exactly against the entries of
        // availableDateTexts.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (activity.availableDateTexts != null && activity.availableDateTexts.size() > 0) {
            // Every entry is compared against the tapped date, and a match rejects it, so
            // availableDateTexts acts here as a list of blocked days. For example, with three
            // entries where only the third matches, entries 0 and 1 set the text and show
            // slotsLayout, then entry 2 clears the text, hides slotsLayout and breaks.
            for (int p = 0; p < activity.availableDateTexts.size(); p++) {


                try {
                    // The past-day and minVisitDate tests do not depend on p, so they reject at the
                    // first entry. Accepted dates lie strictly before minVisitDate.
                    if ((!android.text.format.DateUtils.isToday(selectedDatesArray.getTime()) && selectedDatesArray.before(new java.util.Date())) ||
                            sdf.format(selectedDatesArray).equalsIgnoreCase(activity.availableDateTexts.get(p)) || !selectedDatesArray.before(activity.minVisitDate)) {
                        AndroidDesignHelper.showCenteredToast(activity.getApplicationContext(), activity.getResources().getString(R.string.mcl_date_not_available));
                        activity.selectedDateText = "";
                        activity.slotsLayout.setVisibility(View.GONE);
                        break;
                    } else {
                        // Text is saved as dd/MM/yyyy, which is also the form later passed to
                        // loadSlotsForDate.
                        final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                        activity.selectedDateText = format.format(selectedDatesArray);

                        activity.slotsLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With a null or empty list, only the past-day and minVisitDate tests apply.
            try {
                if ((!android.text.format.DateUtils.isToday(selectedDatesArray.getTime()) && selectedDatesArray.before(new java.util.Date())) || !selectedDatesArray.before(activity.minVisitDate)) {

                    AndroidDesignHelper.showCenteredToast(activity.getApplicationContext(), activity.getResources().getString(R.string.mcl_date_not_available));
                    activity.selectedDateText = "";
                    activity.slotsLayout.setVisibility(View.GONE);
                } else {
                    final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    activity.selectedDateText = format.format(selectedDatesArray);

                    activity.slotsLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        // selectedSlot is cleared whatever the outcome, and updateConfirmButton runs after that so
        // the button reflects a state with no slot.
        activity.selectedSlot = null;
        activity.updateConfirmButton();
        // Slots load only for an accepted day; a rejection leaves selectedDateText empty and skips
        // the call.
        if (activity.selectedDateText != null && !TextUtils.isEmpty(activity.selectedDateText)) {

            activity.loadSlotsForDate(activity.selectedDateText);

        }
    }
}
