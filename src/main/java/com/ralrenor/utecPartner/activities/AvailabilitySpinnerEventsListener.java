/*
 * Keeps the availability spinner's arrow icon in step with its popup. When the custom spinner
 * reports that it opened, the activity's arrowIcon gets the up-arrow drawable as its background.
 * When it reports that it closed, the icon gets the down-arrow drawable.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class AvailabilitySpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {
    public final AvailabilityActivity activity;

    public AvailabilitySpinnerEventsListener(final AvailabilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        activity.arrowIcon.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        activity.arrowIcon.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
