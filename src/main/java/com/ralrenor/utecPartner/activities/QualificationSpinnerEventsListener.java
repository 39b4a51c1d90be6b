/*
 * Switches the qualification arrow between the up and down violet icons as the custom spinner
 * opens and closes, so the arrow shows whether the dropdown is open.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class QualificationSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {
    public final ExpertProfessionalDetailsActivity activity;

    public QualificationSpinnerEventsListener(final ExpertProfessionalDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        // The drawable is looked up from resources on each event and set as the background, not as
        // an image source.
        activity.qualificationArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        activity.qualificationArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }
}
