/*
 * Switches the loan type arrow on ApplyHomeLoanMainActivity as its spinner opens and closes: an up
 * arrow while the dropdown is open, and a down arrow once it closes.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class SpinnerArrowListener3 implements CustomSpinner.OnSpinnerEventsListener {
    public final ApplyHomeLoanMainActivity activity;

    public SpinnerArrowListener3(ApplyHomeLoanMainActivity applyHomeLoanMainActivity) {
        this.activity = applyHomeLoanMainActivity;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner appCompatSpinner) {
        activity.loanTypeArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner appCompatSpinner) {
        activity.loanTypeArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
