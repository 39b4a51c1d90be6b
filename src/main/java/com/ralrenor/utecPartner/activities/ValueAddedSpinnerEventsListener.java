/*
 * Flips ValueAddedServicesActivity's spinnerArrow with the CustomSpinner's state: the up arrow
 * while the dropdown is open, the down arrow once it closes. The spinner argument is ignored, so
 * the same arrow changes whichever spinner reports.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class ValueAddedSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {
    public final ValueAddedServicesActivity activity;

    public ValueAddedSpinnerEventsListener(final ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        activity.spinnerArrow.setBackground(activity.getResources().getDrawable(
                R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        activity.spinnerArrow.setBackground(activity.getResources().getDrawable(
                R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
