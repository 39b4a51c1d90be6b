/*
 * When its compound button becomes checked, marks the landing page's area as not manually entered
 * and clears the area inputs linked to the stored view. Unchecking changes nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlansLandingCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final PlansLandingPageActivity plansLandingActivity;
    public final View checkedView;

    public PlansLandingCheckListener2(PlansLandingPageActivity plansLandingActivity, View checkedView) {
        this.plansLandingActivity = plansLandingActivity;
        this.checkedView = checkedView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            plansLandingActivity.areaEnteredManually = false;
            plansLandingActivity.clearAreaInputs(checkedView);
        }
    }
}
