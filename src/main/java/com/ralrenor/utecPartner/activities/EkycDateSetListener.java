/*
 * Date picker callback that turns the chosen year, month and day into a yyyy-MM-dd string, stores
 * it on the verification activity and shows it in the date field.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EkycDateSetListener implements DatePickerDialog.OnDateSetListener {
  public final EKYCVerificationActivity activity;

  public EkycDateSetListener(EKYCVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // DatePicker months start at zero, so one is added, and no padding is done yet: month index 2
    // with day 5 gives "...-3-5".
    String selectedDate = year + "-" + (month + 1) + "-" + dayOfMonth;

    // Format the selected date as yyyy-mm-dd
    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
    try {
      Date date = inputFormat.parse(selectedDate);
      // Parsing and formatting again with the same pattern pads the fields, so "-3-5" comes out as
      // "-03-05", and the stored value matches the displayed one.
      activity.formattedDate = inputFormat.format(date);
      activity.dateField.setText(activity.formattedDate);
    } catch (ParseException e) {
      // The string is always built from three numbers, so a parse failure is rethrown unchecked
      // and not handled.
      throw new RuntimeException(e);
    }
  }
}
