/*
 * When the option becomes checked, marks the area as not entered manually and clears the area
 * inputs inside the view given at construction. Unchecking does nothing, so earlier values stay.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Updates the plans landing selection when the option is checked.
 *
 */
public final class PlansLandingCheckedListener4 implements CompoundButton.OnCheckedChangeListener {

    public final PlansLandingPageActivity activity;

    public final View view;

    public PlansLandingCheckedListener4(PlansLandingPageActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaInputs(view);
        }
    }
}
