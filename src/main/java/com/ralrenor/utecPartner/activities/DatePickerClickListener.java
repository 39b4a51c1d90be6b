/*
 * Hands each click to PersonalDetailsActivity.showDatePicker with the OnDateSetListener fixed at
 * construction, so every date picked from this view reaches that same callback.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.view.View;

/**
 * Opens the date picker of {@link PersonalDetailsActivity} with the given
 * date-set listener.
 */
public final class DatePickerClickListener implements View.OnClickListener {

    public final PersonalDetailsActivity activity;
    /**
     * Supplied by the caller, and it decides what happens with the chosen date.
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener;

    public DatePickerClickListener(PersonalDetailsActivity activity,
                            DatePickerDialog.OnDateSetListener dateSetListener) {
        this.activity       = activity;
        this.dateSetListener = dateSetListener;
    }

    @Override
    public final void onClick(View view) {
        activity.showDatePicker(dateSetListener);
    }
}
