/*
 * Drives the arrow next to the year-type spinner from the spinner's open and close events, holding
 * the activity only to reach its arrowYearType view.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

/**
 * Flips the year-type arrow to match the spinner: up while the list is open, down once it closes.
 */
public class YearSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {
    public final OnSiteConsultancyCollectInfoActivityNew activity;

    public YearSpinnerEventsListener(OnSiteConsultancyCollectInfoActivityNew onSiteConsultancyCollectInfoActivityNew) {
        activity = onSiteConsultancyCollectInfoActivityNew;
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        // Each event replaces the arrow's whole background drawable, so the arrow follows the
        // event that came last.
        activity.arrowYearType.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        // Closing restores the down arrow, which is a different drawable from the up arrow used on
        // open.
        activity.arrowYearType.setBackground(activity.getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
    }
}
