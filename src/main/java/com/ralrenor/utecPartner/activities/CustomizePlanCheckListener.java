/*
 * When the checkbox becomes checked, marks the area as no longer entered manually and clears the
 * area fields under the given view; unchecking does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class CustomizePlanCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The view whose area fields are cleared, fixed at construction.
     */
    public final View view;
    public final CustomizeTwoDPlanActivity activity;

    public CustomizePlanCheckListener(CustomizeTwoDPlanActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
