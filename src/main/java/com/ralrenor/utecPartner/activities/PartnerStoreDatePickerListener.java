/*
 * Writes the year picked in a date picker into the establishment year field of the partner store
 * screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class PartnerStoreDatePickerListener implements DatePickerDialog.OnDateSetListener {
  public final PartnerStoreDetailsActivity partnerStoreDetailsActivity;

  public PartnerStoreDatePickerListener(PartnerStoreDetailsActivity partnerStoreDetailsActivity) {
    this.partnerStoreDetailsActivity  = partnerStoreDetailsActivity;
  }

  /**
   * The zero-based month and the day of month are ignored, so picking any day of a year gives the
   * same text.
   */
  @Override
  public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
    // Only the year is shown
    partnerStoreDetailsActivity.establishmentYearEditText.setText(String.valueOf(year));
  }
}
