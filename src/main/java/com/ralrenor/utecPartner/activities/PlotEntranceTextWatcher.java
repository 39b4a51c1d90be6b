package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

// TextWatcher; only afterTextChanged does work (others are empty)
public class PlotEntranceTextWatcher implements TextWatcher {

    public final PlansRequirementsFilterActivity plansRequirementsFilterActivity;

    public PlotEntranceTextWatcher(PlansRequirementsFilterActivity activity) {
        this.plansRequirementsFilterActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checks the option whose range contains the entered value
        if (s != null && !String.valueOf(s).equals("")) {
            // Text that is not a whole int checks nothing; the empty case goes to the else branch
            // instead.
            int width;
            try {
                width = Integer.parseInt(String.valueOf(s));
            } catch (NumberFormatException e) {
                return;
            }
            // Lower bounds are exclusive except 15To25, which covers 15: 25 checks 15To25 and 26
            // checks 26To35. Values of 10 or less, or above 55, check nothing.
            if (width > 10 && width < 15) {
                plansRequirementsFilterActivity.entranceWidthLessThan15.setChecked(true);
            } else if (width >= 15 && width <= 25) {
                plansRequirementsFilterActivity.entranceWidth15To25.setChecked(true);
            } else if (width > 25 && width <= 35) {
                plansRequirementsFilterActivity.entranceWidth26To35.setChecked(true);
            } else if (width > 35 && width <= 45) {
                plansRequirementsFilterActivity.entranceWidth36To45.setChecked(true);
            } else if (width > 45 && width <= 55) {
                plansRequirementsFilterActivity.entranceWidth46To55.setChecked(true);
            }
        } else {
            // Empty text unchecks only entranceWidthLessThan15; other options keep their state.
            plansRequirementsFilterActivity.entranceWidthLessThan15.setChecked(false);
        }
    }
}
