/*
 * When the landing page toggle becomes checked, clears the manual-area flag and asks the activity
 * to clear the area inputs held in the captured view. Unchecking leaves both untouched.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

public final class PlansLandingCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    public final PlansLandingPageActivity activity;

    public final View view;

    /**
     * The view is kept so the clear acts on the layout that was passed in here.
     */
    public PlansLandingCheckedListener2(PlansLandingPageActivity plansLandingPageActivity, View view) {
        this.activity = plansLandingPageActivity;
        this.view = view;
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
