/*
 * Writes the year picked in a date picker into the activity's yearInput field as plain digits; the
 * month and day picked are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class ExpertProjectDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final ExpertAddProjectActivity activity;

    public ExpertProjectDateSetListener(ExpertAddProjectActivity addProjectActivity) {
        this.activity = addProjectActivity;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        StringBuilder text = new StringBuilder();
        // Appending the int after an empty string gives its decimal text, with no separators or
        // padding.
        text.append("");
        text.append(year);
        activity.yearInput.setText(text.toString());
    }

}
