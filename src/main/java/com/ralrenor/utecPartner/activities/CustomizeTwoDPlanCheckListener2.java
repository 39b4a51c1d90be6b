/*
 * Handles a toggle on CustomizeTwoDPlanActivity: when it becomes checked, it turns off manual area
 * entry and clears the area fields inside the given view, while unchecking changes nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class CustomizeTwoDPlanCheckListener2 implements CompoundButton.OnCheckedChangeListener{
    public final CustomizeTwoDPlanActivity activity;
    public final View view;

    public CustomizeTwoDPlanCheckListener2(CustomizeTwoDPlanActivity activity, View view){
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if( isChecked ) {
            activity.areaEnteredManually=false;
            activity.clearAreaFields(view);
        }
    }
}
