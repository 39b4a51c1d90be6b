/*
 * Keeps the documents spinner's arrow in step with its dropdown. Opening the spinner sets
 * arrowDocs' background to an up-arrow drawable, and closing it sets the down arrow again.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.CustomSpinner;

public class ExpertSpinnerListener implements CustomSpinner.OnSpinnerEventsListener {
    public final ExpertPersonalDetailsActivity activity;
    public ExpertSpinnerListener(ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        // Both callbacks replace the view's background drawable, not an image source.
        activity.arrowDocs.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        activity.arrowDocs.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
