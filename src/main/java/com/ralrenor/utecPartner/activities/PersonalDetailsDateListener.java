/*
 * Turns a DatePicker choice into two strings on PersonalDetailsActivity. The zero-based month gets
 * one added, so 5 March 2001 is shown as "5-3-2001" and stored in dateofbirth as "2001-3-5",
 * without zero padding.
 */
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
    String displayDate = dayOfMonth + "-" + (month + 1) + "-" + year;
    activity.dateofbirth = year + "-" + (month + 1) + "-" + dayOfMonth;
    activity.dob.setText(displayDate);
  }
}
