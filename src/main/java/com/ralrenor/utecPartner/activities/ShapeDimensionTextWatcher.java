/*
 * Mirrors the typed length of the second side into sideTwoText of TwodShapeDimensionActivity and
 * refreshes the side progress on every text change.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class ShapeDimensionTextWatcher implements TextWatcher {
    private final TwodShapeDimensionActivity activity;

    public ShapeDimensionTextWatcher(TwodShapeDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The first change at step 0 moves to step 1 and clears sides three and four, so those
        // must be entered again after side two changes. Later changes skip the clearing.
        if (activity.stepIndex == 0) {
            activity.stepIndex = 1;
            activity.sideThreeFeet.setText(null);
            activity.sideThreeInches.setText(null);
            activity.sideFourFeet.setText(null);
            activity.sideFourInches.setText(null);
        }
        // The raw text gets an " ft" suffix, e.g. "12" shows as "12 ft" and empty text shows "
        // ft".
        activity.sideTwoText.setText(s + " ft");
        activity.updateSideProgress();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
