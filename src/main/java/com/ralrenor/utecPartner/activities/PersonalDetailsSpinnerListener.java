/*
 * Spinner listener that stores the selected item as the activity's role. The cast requires the
 * adapter's items to be Strings. With nothing selected, the previous role is kept.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.AdapterView;

public class PersonalDetailsSpinnerListener implements AdapterView.OnItemSelectedListener {
  public final PersonalDetailsActivity activity;

  public PersonalDetailsSpinnerListener(PersonalDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    activity.role = (String) parent.getItemAtPosition(position);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
