/*
 * Resets the manual-area flag and clears the plan area inputs in the view given at construction
 * when the bound button becomes checked; unchecking does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

public final class PlansCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PlansLandingPageActivity activity;
    public final View view;

    public PlansCheckedChangeListener(PlansLandingPageActivity plansLandingPageActivity, View dialogView) {
        activity = plansLandingPageActivity;
        view = dialogView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Objects.requireNonNull(activity);
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaInputs(view);
        }
    }
}
