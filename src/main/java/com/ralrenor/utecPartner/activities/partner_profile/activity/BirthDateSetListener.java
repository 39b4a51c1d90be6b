/*
 * Receives the date picked in a DatePickerDialog and writes it to the about-profile screen in two
 * forms: a display string in the date field and a value stored on the activity.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ralrenor.utecPartner.databinding.AboutPartnerProfileInfoBinding;

import java.util.Objects;

public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AboutPartnerProfileInfoActivity activity;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        AboutPartnerProfileInfoBinding binding = activity.binding;
        Objects.requireNonNull(binding);
        // DatePicker months are zero-based, so 1 is added. Picking 5 March 1990 gives month 2 and
        // shows 5-3-1990, with no zero padding.
        binding.dobEditText.setText((CharSequence)(day + "-" + (month + 1) + "-" + year));

        // The stored form puts the year first, so the same pick gives 1990-3-5.
        activity.dateOfBirth = year + "-" + (month + 1) + "-" + day;
    }

    public BirthDateSetListener(AboutPartnerProfileInfoActivity aboutPartnerProfileInfoActivity) {
        this.activity = aboutPartnerProfileInfoActivity;
    }
}
