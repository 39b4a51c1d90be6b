/*
 * Swaps the language arrow in VaastuLandingPageActivity between the down violet icon on close and
 * the up violet icon on open, as the custom spinner reports those events.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class  VaastuSpinnerListener implements CustomSpinner.OnSpinnerEventsListener {

    public final VaastuLandingPageActivity activity;

    public VaastuSpinnerListener(VaastuLandingPageActivity activity){
        this.activity  = activity;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        activity.arrowLanguageType.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        // The arrow is set as the view's background, so each event replaces whatever background
        // the view had.
        activity.arrowLanguageType.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
