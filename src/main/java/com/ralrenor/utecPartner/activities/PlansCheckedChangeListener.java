package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

/**
 * Resets the area fields when this option becomes checked.
 */
public final class PlansCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PlansLandingPageActivity activity;
    public final View view;

    public PlansCheckedChangeListener(PlansLandingPageActivity plansLandingPageActivity, View view2) {
        activity = plansLandingPageActivity;
        view = view2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PlansLandingPageActivity plansLandingPageActivity = activity;
        View view2 = view;
        Objects.requireNonNull(plansLandingPageActivity);
        // Only checking acts; unchecking leaves the manual-entry flag and the inputs as they are.
        if (z) {
            plansLandingPageActivity.areaEnteredManually = false;
            plansLandingPageActivity.clearAreaInputs(view2);
        }
    }
}
