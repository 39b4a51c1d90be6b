/*
 * When a date is picked, writes only the chosen year, as plain decimal text, into the activity's
 * establishment year field; month and day are dropped.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class ExpertDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertDateSetListener(ExpertPersonalDetailsActivity expertPersonalDetailsActivity) {
        this.activity = expertPersonalDetailsActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        this.activity.establishmentYearText.setText("" + year);
    }
}
