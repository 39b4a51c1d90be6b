/*
 * Listens for the custom spinner opening and closing on the value added services screen and swaps
 * the arrow beside it between the up and down violet icons to match.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class ValueAddedServicesSpinnerListener implements CustomSpinner.OnSpinnerEventsListener {
    public final ValueAddedServicesActivity activity;

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        // The up arrow shows while the list is open; onSpinnerClosed restores the down arrow.
        activity.spinnerArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        activity.spinnerArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    public ValueAddedServicesSpinnerListener(ValueAddedServicesActivity valueAddedServicesActivity) {
        this.activity = valueAddedServicesActivity;
    }
}
