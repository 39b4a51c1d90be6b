package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.views.MonthYearPickerDialog;

/**
 * Calendar icon of the professional details form: opens the graduation year picker, as a tap on
 * the graduation year field does.
 */
public final class CalendarClickListener implements View.OnClickListener {
    public final ExpertProfessionalDetailsActivity activity;

    public CalendarClickListener(ExpertProfessionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MonthYearPickerDialog yearPickerDialog = new MonthYearPickerDialog(new DatePickedListener(activity), 1965, "");
        yearPickerDialog.show(activity.getSupportFragmentManager(), "year_picker");
    }
}
