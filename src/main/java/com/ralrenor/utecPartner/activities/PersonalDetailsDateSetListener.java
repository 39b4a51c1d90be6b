/*
 * Stores a chosen date of birth in two forms: day-month-year for display in the dob field, and
 * year-month-day in dateofbirth.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/*
 * set DOB in format
 * */
public final class PersonalDetailsDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final PersonalDetailsActivity activity;

    public PersonalDetailsDateSetListener(PersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, hence month + 1. Parts are not zero-padded, so month 2 and
        // day 5 of year Y give "5-3-Y".
        String displayDate = dayOfMonth + "-" + (month + 1) + "-" + year;
        activity.dateofbirth = year + "-" + (month + 1) + "-" + dayOfMonth;
        activity.dob.setText(displayDate);
    }
}
