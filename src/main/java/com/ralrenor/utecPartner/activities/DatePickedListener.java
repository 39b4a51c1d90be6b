/*
 * Reacts to a date picked in a DatePickerDialog by updating ExpertProfessionalDetailsActivity's
 * graduation year field and its submit state.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    public final ExpertProfessionalDetailsActivity activity;

    public DatePickedListener(ExpertProfessionalDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // Only the year is written, as a string; month and day are ignored.
        this.activity.graduationYearText.setText("" + year);
        // Runs after the text change, so the submit check sees the new year.
        this.activity.updateSubmitState();
    }
}
