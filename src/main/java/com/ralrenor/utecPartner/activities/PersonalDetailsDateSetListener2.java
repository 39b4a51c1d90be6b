package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Stores the picked date on the activity in two formats: day-month-year for display and
 * year-month-day for the API. No zero padding is added, so month 0 and day 5 give "5-1-<year>" and
 * "<year>-1-5".
 */
public final class PersonalDetailsDateSetListener2 implements DatePickerDialog.OnDateSetListener {
    public final ExpertPersonalDetailsActivity activity;

    public PersonalDetailsDateSetListener2(ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        ExpertPersonalDetailsActivity activity = this.activity;
        // DatePicker months are zero-based
        int monthOfYear = month + 1;
        activity.displayDate = dayOfMonth + "-" + monthOfYear + "-" + year;
        activity.apiDate = year + "-" + monthOfYear + "-" + dayOfMonth;
        activity.selectedYear = year;
        activity.selectedMonth = monthOfYear;
        activity.selectedDay = dayOfMonth;
        activity.dateText.setText(activity.displayDate);
        // Hands later taps on the date field back to the activity.
        activity.dateLayout.setOnClickListener(activity);
        activity.dateText.setOnClickListener(activity);
    }
}
