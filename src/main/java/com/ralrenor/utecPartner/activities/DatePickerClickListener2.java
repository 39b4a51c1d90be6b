/*
 * On click, calls the activity's showDatePicker with the date-set listener supplied at
 * construction. The same listener instance is reused for every click, and handling of the chosen
 * date rests with it.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.view.View;

public final class DatePickerClickListener2 implements View.OnClickListener {

    public final PersonalDetailsActivity personalDetailsActivity;
    public final DatePickerDialog.OnDateSetListener dateSetListener;

    public DatePickerClickListener2(PersonalDetailsActivity personalDetailsActivity, DatePickerDialog.OnDateSetListener dateSetListener) {
        this.personalDetailsActivity = personalDetailsActivity;
        this.dateSetListener = dateSetListener;
    }

    @Override
    public final void onClick(View view) {
        personalDetailsActivity.showDatePicker(dateSetListener);
    }
}
