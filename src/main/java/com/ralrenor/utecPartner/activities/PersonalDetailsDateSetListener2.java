package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Stores the picked date of birth on the activity and shows it as day-month-year. No zero padding
 * is added, so month 0 and day 5 give "5-1-<year>".
 */
public final class PersonalDetailsDateSetListener2 implements DatePickerDialog.OnDateSetListener {
    public final ExpertPersonalDetailsActivity activity;

    public PersonalDetailsDateSetListener2(ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based
        int monthOfYear = month + 1;
        activity.dobDay = String.valueOf(dayOfMonth);
        activity.dobMonth = String.valueOf(monthOfYear);
        activity.dobYear = String.valueOf(year);
        activity.dobYearValue = year;
        activity.dobMonthValue = monthOfYear;
        activity.dobDayValue = dayOfMonth;
        activity.dobEdit.setText(activity.dobDay + "-" + activity.dobMonth + "-" + activity.dobYear);
        // Hands later taps on the date field back to the activity.
        activity.calendarImage.setOnClickListener(activity);
        activity.dobEdit.setOnClickListener(activity);
    }
}
