package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

// OnCheckedChangeListener; only runs when isChecked is true
public final class PlansLandingPageCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final PlansLandingPageActivity plansLandingPageActivity;
    public final View view;

    public PlansLandingPageCheckedListener(PlansLandingPageActivity activity, View view) {
        this.plansLandingPageActivity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Runs before the checked test, so a null plansLandingPageActivity throws on both check and
        // uncheck.
        Objects.requireNonNull(plansLandingPageActivity);
        // Unchecking does nothing; areaEnteredManually is reset first, so it already reads false
        // while clearAreaInputs runs.
        if (checked) {
            plansLandingPageActivity.areaEnteredManually = false;
            plansLandingPageActivity.clearAreaInputs(view);
        }
    }
}
