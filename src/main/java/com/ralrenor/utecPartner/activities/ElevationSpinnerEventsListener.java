/*
 * Keeps the elevation spinner's arrow in step with its popup. The custom spinner calls
 * onSpinnerOpened and onSpinnerClosed. Each handler looks up a drawable from the activity's
 * resources and sets it as the background of the activity's dropdownArrow view.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

// Handles spinner open/close events for elevation selection
public class ElevationSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {

    /**
     * The activity's dropdownArrow must exist before the spinner first opens or closes, since both
     * handlers use it directly.
     */
    public final ExperienceThreedElevationActivity activity;

    public ElevationSpinnerEventsListener(final ExperienceThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        // Set down arrow when closed
        Drawable downArrow = activity.getResources().getDrawable(
            R.drawable.ic_keyboard_arrow_down_violet_24dp
        );
        activity.dropdownArrow.setBackground(downArrow);
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        // Set up arrow when opened
        Drawable upArrow = activity.getResources().getDrawable(
            R.drawable.ic_keyboard_arrow_up_violet_24dp
        );
        activity.dropdownArrow.setBackground(upArrow);
    }
}
