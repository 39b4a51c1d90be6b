/*
 * Date picker callback for ExpertProfessionalDetailsActivity that keeps only the chosen year,
 * writes it as text and then asks the activity to recompute its submit state.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Shows the picked year in ExpertProfessionalDetailsActivity and refreshes its submit state.
 */
public final class ProfessionalDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final ExpertProfessionalDetailsActivity activity;

    public ProfessionalDateSetListener(ExpertProfessionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Month and day are ignored; concatenating with the empty string turns the int year into
        // text, so 2015 becomes "2015".
        activity.coaYearText.setText("" + year);
        activity.updateSubmitState();
    }
}
