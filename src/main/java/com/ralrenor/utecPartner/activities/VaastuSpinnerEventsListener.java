/*
 * Swaps the arrow icon beside the spinner in VaastuServiceRequestActivity: an up arrow while the
 * dropdown is open, and a down arrow once it closes.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class VaastuSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {
    public final VaastuServiceRequestActivity activity;

    public VaastuSpinnerEventsListener(final VaastuServiceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        // The spinner argument is ignored, so any spinner reporting to this listener changes the
        // same arrowIcon.
        activity.arrowIcon.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        activity.arrowIcon.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }
}
