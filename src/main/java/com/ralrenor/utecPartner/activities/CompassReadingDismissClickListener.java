/*
 * Closes the tutorial dialog of a TwodCompassReadingActivity on click. The dialog field is read at
 * click time, so whichever dialog it holds then is the one dismissed.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class CompassReadingDismissClickListener implements View.OnClickListener {
    public final TwodCompassReadingActivity activity;

    public CompassReadingDismissClickListener(TwodCompassReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.tutorialDialog.dismiss();
    }
}
