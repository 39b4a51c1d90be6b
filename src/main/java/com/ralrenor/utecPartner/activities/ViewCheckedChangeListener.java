/*
 * When a compound button on the 2D plan customize screen becomes checked, this marks the area as
 * not entered by hand and clears the area fields of the view given at construction. Unchecking
 * does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class ViewCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomizeTwoDPlanActivity activity;
    public final View view;

    public ViewCheckedChangeListener(CustomizeTwoDPlanActivity activity, View view) {
        this.activity=activity;
        this.view=view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        if(isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
