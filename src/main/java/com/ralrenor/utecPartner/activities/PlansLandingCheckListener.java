/*
 * Checking the box resets the activity's manual-area flag to false and clears the area inputs
 * within the view held since construction. Unchecking leaves both untouched, so cleared inputs are
 * not restored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

// Listener that:
// - Handles check events on the option check box
public final class PlansLandingCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final PlansLandingPageActivity activity;
    public final View view;

    public PlansLandingCheckListener(PlansLandingPageActivity activity, View view)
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
            activity.clearAreaInputs(view);
        }
    }
}
