/*
 * Keeps two choices exclusive from one side only: turning the watched button on clears
 * yesRentPropertyRadio, while turning it off leaves that radio as it is.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

public final class CustomiseCollectDataCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public CustomiseCollectDataCheckListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking this option unchecks the other one
        if (isChecked) {
            activity.yesRentPropertyRadio.setChecked(false);
        }
    }
}
