/*
 * Opens a new MonthYearPickerDialog on each click, wired to a ProfessionalDetailsDateSetListener
 * for ExpertProfessionalDetailsActivity. The dialog is shown through the activity's support
 * fragment manager under the tag "year_picker".
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.views.MonthYearPickerDialog;

public final class YearPickerClickListener implements View.OnClickListener {
    public final ExpertProfessionalDetailsActivity activity;

    public YearPickerClickListener(ExpertProfessionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final MonthYearPickerDialog builder = new MonthYearPickerDialog(new ProfessionalDetailsDateSetListener(activity), 1000, "");
        builder.show(activity.getSupportFragmentManager(), "year_picker");
    }
}
