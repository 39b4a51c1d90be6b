/*
 * Checking the toggle marks the area as not entered manually and clears the area fields inside the
 * supplied view. Unchecking changes nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class CustomizeTwoDCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomizeTwoDPlanActivity activity;
    public final View view;

    public CustomizeTwoDCheckedListener(CustomizeTwoDPlanActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
