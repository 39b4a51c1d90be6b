/*
 * When its button becomes checked, marks the area as not entered manually and clears the area
 * fields in the view given at construction; unchecking does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlanCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
    public final CustomizeTwoDPlanActivity activity;
    public final View view;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked)
        {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }

    public PlanCheckedChangeListener(CustomizeTwoDPlanActivity activity, View view)
    {
        this.activity = activity;
        this.view = view;
    }
}
