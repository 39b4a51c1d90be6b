package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlansLandingCheckedListener5 implements CompoundButton.OnCheckedChangeListener {
    public final PlansLandingPageActivity activity;
    public final View anchorView;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PlansLandingPageActivity activity = this.activity;
        // Only checking the button has an effect: the area is marked as not entered manually and
        // the inputs tied to the captured anchorView are cleared. Unchecking does nothing.
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaInputs(anchorView);
        }
    }

    public PlansLandingCheckedListener5(PlansLandingPageActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }
}
