/*
 * Reacts when a plan option on the 2D plan customization screen becomes checked. It clears the
 * manual-entry flag and empties the area fields inside the bound view; unchecking changes nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlanCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomizeTwoDPlanActivity activity;
    public final View view;

    public PlanCheckChangeListener(CustomizeTwoDPlanActivity customizeTwoDPlanActivity, View view) {
        this.activity = customizeTwoDPlanActivity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
