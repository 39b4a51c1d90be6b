/*
 * When the project completion field gains focus, this hides the keyboard and shows a
 * MonthYearPickerDialog built with 1970 and "Profile", which reports the pick through
 * DatePickedListener. Focus is then cleared so the next tap opens the picker again.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.utils.UiUtil;
import com.ralrenor.utecPartner.views.MonthYearPickerDialog;

public final class ProjectYearFocusListener implements View.OnFocusChangeListener {

    public final PartnerProfileAddProjectActivity activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            UiUtil.hideKeyboard(activity);
            new MonthYearPickerDialog(new DatePickedListener(activity), 1970, "Profile")
                    .show(activity.getSupportFragmentManager(), "year_picker");
            activity.binding.projectCompletionEdittext.clearFocus();
        }
    }

    public ProjectYearFocusListener(PartnerProfileAddProjectActivity activity) {
        this.activity = activity;
    }
}
