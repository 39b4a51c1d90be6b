package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Objects;

public final class ApplyHomeLoanDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ApplyHomeLoanMainActivity activity;

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        ApplyHomeLoanMainActivity applyHomeLoanMainActivity = this.activity;
        Objects.requireNonNull(applyHomeLoanMainActivity);
        // DatePicker months are zero-based. For example, 5 March 1990 arrives as (1990, 2, 5). It
        // is shown as "5-3-1990", and "1990-3-5" is stored in selectedCity.
        int i4 = i2 + 1;
        String str = i3 + "-" + i4 + "-" + i;
        applyHomeLoanMainActivity.pendingText = str;
        applyHomeLoanMainActivity.selectedCity = i + "-" + i4 + "-" + i3;
        applyHomeLoanMainActivity.yearValue = i;
        applyHomeLoanMainActivity.monthValue = i4;
        applyHomeLoanMainActivity.dayValue = i3;
        applyHomeLoanMainActivity.dobField.setText(str);
        applyHomeLoanMainActivity.calendarButton.setOnClickListener(applyHomeLoanMainActivity);
        applyHomeLoanMainActivity.dobField.setOnClickListener(applyHomeLoanMainActivity);
    }

    public ApplyHomeLoanDateSetListener(ApplyHomeLoanMainActivity applyHomeLoanMainActivity) {
        this.activity = applyHomeLoanMainActivity;
    }
}
