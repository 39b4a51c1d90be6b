/*
 * Date-picker callback that keeps only the chosen year and ignores month and day. It writes the
 * year as text into coaYearText and then calls updateSubmitState.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes the picked year into the professional details form.
 */
public final class ProfessionalDetailsDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ExpertProfessionalDetailsActivity activity;

    public ProfessionalDetailsDateSetListener(ExpertProfessionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        activity.coaYearText.setText("" + year);
        activity.updateSubmitState();
    }
}
