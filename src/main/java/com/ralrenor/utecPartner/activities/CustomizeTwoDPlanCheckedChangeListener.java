/*
 * Checked-change handler for the 2D plan customisation screen. Once its button is checked, it
 * marks the area as not entered manually and has the activity clear the area fields for the view
 * supplied at construction; unchecking does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

public final class CustomizeTwoDPlanCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomizeTwoDPlanActivity activity;
    public final View anchorView;

    public CustomizeTwoDPlanCheckedChangeListener(CustomizeTwoDPlanActivity customizeTwoDPlanActivity, View view) {
        this.activity = customizeTwoDPlanActivity;
        this.anchorView = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Objects.requireNonNull(activity);
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(anchorView);
        }
    }
}
