package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

// Watcher that:
// - Clears the remaining side inputs on the first edit
// - Updates the side progress on every change
public class TwodShapeDimensionTextWatcher implements TextWatcher
{
    public final TwodShapeDimensionActivity activity;

    public TwodShapeDimensionTextWatcher(final TwodShapeDimensionActivity _activity)
    {
        this.activity = _activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // On the first change, reset values for rest of the inputs
        if (activity.stepIndex == 0)
        {
            // Set to 1 before the clears, so a nested call, if this watcher is on those fields,
            // skips the reset.
            activity.stepIndex = 1;
            activity.sideThreeFeet.setText(null);
            activity.sideThreeInches.setText(null);
            activity.sideFourFeet.setText(null);
            activity.sideFourInches.setText(null);
        }

        // Runs on every change, including the first, after the other sides are cleared.
        activity.updateSideProgress();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void afterTextChanged(Editable editable)
    {

    }
}
