package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Toggle listener in the plans-landing page. Constructor takes the activity and a
 * view. Toggle ON → activity.areaEnteredManually=false +
 * activity.clearAreaInputs(view) else noop.
 */
public final class PlansLandingToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final PlansLandingPageActivity activity;
    public final View view;

    public PlansLandingToggleListener(PlansLandingPageActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the on state acts. Turning the toggle off leaves areaEnteredManually and the area
        // inputs unchanged.
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaInputs(view);
        }
    }
}
