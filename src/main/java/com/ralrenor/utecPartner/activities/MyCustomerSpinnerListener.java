/*
 * Keeps the MyCustomerModuleActivityNew and, on each open or close event from the CustomSpinner,
 * replaces the background of its arrowImage. The two callbacks share no state, so each event sets
 * its own drawable whatever the arrow showed before.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

/**
 * Flips the status filter arrow with the spinner: up arrow while open, down arrow once closed.
 */
public class MyCustomerSpinnerListener implements CustomSpinner.OnSpinnerEventsListener {
    public final MyCustomerModuleActivityNew activity;

    public MyCustomerSpinnerListener(MyCustomerModuleActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        // Resources.getDrawable(int) resolves without a theme and loads a new drawable on every
        // event.
        activity.arrowImage.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        activity.arrowImage.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }
}
