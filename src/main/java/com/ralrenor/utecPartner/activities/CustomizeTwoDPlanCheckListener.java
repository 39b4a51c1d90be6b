/*
 * When its checkbox becomes checked, marks the area as not manually entered and clears the area
 * fields inside the view held since construction. Unchecking does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class CustomizeTwoDPlanCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final CustomizeTwoDPlanActivity activity;
    public final View view;

    public CustomizeTwoDPlanCheckListener(CustomizeTwoDPlanActivity activity, View view)
    {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        if (isChecked)
        {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
