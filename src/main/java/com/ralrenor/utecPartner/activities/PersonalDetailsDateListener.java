package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class PersonalDetailsDateListener implements DatePickerDialog.OnDateSetListener {

  public final PersonalDetailsActivity activity;

  public PersonalDetailsDateListener(PersonalDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    activity.unusedText = dayOfMonth + "-" + (month + 1) + "-" + year;
    activity.dateOfBirth = year + "-" + (month + 1) + "-" + dayOfMonth;
    activity.dobField.setText(activity.unusedText);
  }
}
