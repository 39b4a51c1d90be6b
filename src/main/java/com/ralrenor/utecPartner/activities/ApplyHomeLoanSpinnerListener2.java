/*
 * Listens to a custom spinner's open and close events and swaps the activity's incomeArrow
 * background between the up and down violet arrow drawables.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

/**
 * Points the spinner's arrow up while the spinner is open and down once it closes.
 */
public class ApplyHomeLoanSpinnerListener2 implements CustomSpinner.OnSpinnerEventsListener {

    public final ApplyHomeLoanMainActivity activity;

    public ApplyHomeLoanSpinnerListener2(final ApplyHomeLoanMainActivity applyHomeLoanActivity) {
        this.activity = applyHomeLoanActivity;
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        // The spinner argument is ignored, so any spinner wired to this listener changes
        // incomeArrow.
        activity.incomeArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        activity.incomeArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }
}
