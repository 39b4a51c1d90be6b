/*
 * Date picker callback for the about-profile screen. Only the chosen year is written into
 * yearfromcoa, as decimal text (2015 becomes "2015"), and the month and day are dropped before the
 * save button is re-checked.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final AboutPartnerProfileInfoActivity activity;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        activity.binding.yearfromcoa.setText("" + year);
        activity.updateSaveButtonState();
    }

    public DateSetListener(AboutPartnerProfileInfoActivity activity) {
        this.activity = activity;
    }
}
