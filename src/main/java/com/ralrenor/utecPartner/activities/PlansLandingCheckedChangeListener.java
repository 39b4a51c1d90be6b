/*
 * Resets manual area entry on the plans landing page when its compound button becomes checked.
 * Unchecking does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

public final class PlansLandingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PlansLandingPageActivity activity;
    /**
     * The view passed to clearAreaInputs on each check.
     */
    public final View anchorView;

    public PlansLandingCheckedChangeListener(PlansLandingPageActivity plansLandingPageActivity, View anchorView) {
        this.activity = plansLandingPageActivity;
        this.anchorView = anchorView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Objects.requireNonNull(activity);
        if (isChecked) {
            // The manual-entry flag is cleared first, then the area inputs tied to anchorView are
            // cleared.
            activity.areaEnteredManually = false;
            activity.clearAreaInputs(anchorView);
        }
    }
}
