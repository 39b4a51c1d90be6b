/*
 * Stores the date picked for the home loan form on the activity in two text forms and as separate
 * numbers. It then shows the date in the date-of-birth field.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Objects;

public final class ApplyHomeLoanDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ApplyHomeLoanMainActivity activity;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Objects.requireNonNull(activity);
        // DatePicker months are zero-based, so 1 is added. Example: 5 March 2000 arrives as month
        // 2 and yields "5-3-2000" and "2000-3-5", with no zero padding.
        int monthNumber = month + 1;
        String dateText = dayOfMonth + "-" + monthNumber + "-" + year;
        activity.pendingText = dateText;
        activity.selectedCity = year + "-" + monthNumber + "-" + dayOfMonth;
        activity.yearValue = year;
        activity.monthValue = monthNumber;
        activity.dayValue = dayOfMonth;
        activity.dobField.setText(dateText);
        // After a date is set, both views get the activity as their click listener.
        activity.calendarButton.setOnClickListener(activity);
        activity.dobField.setOnClickListener(activity);
    }

    public ApplyHomeLoanDateSetListener(ApplyHomeLoanMainActivity applyHomeLoanMainActivity) {
        this.activity = applyHomeLoanMainActivity;
    }
}
