/*
 * Keeps the 3D elevation screen's stage arrow in step with its custom spinner: opening shows the
 * up arrow and closing shows the down arrow. Both callbacks fetch the drawable from the activity's
 * resources each time.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class ThreedElevationSpinnerListener implements CustomSpinner.OnSpinnerEventsListener {

    public final ThreedElevationActivity activity;

    public ThreedElevationSpinnerListener(ThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner appCompatSpinner) {
        // Closing the spinner restores the down arrow, which matches the collapsed state.
        this.activity.stageArrowIcon.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner appCompatSpinner) {
        this.activity.stageArrowIcon.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
