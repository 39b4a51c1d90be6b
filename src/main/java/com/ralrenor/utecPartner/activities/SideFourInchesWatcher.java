/*
 * Watches a text field of the 2D shape dimension form. The first edit while stepIndex is 0 moves
 * it to 1 and clears the feet and inches of sides two and three. Every edit then refreshes the
 * side progress.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class SideFourInchesWatcher implements TextWatcher {
    public final TwodShapeDimensionActivity activity;

    public SideFourInchesWatcher(TwodShapeDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (activity.stepIndex == 0) {
            // Because stepIndex is now 1, later edits skip the clearing unless other code sets it
            // back to 0.
            activity.stepIndex = 1;

            activity.sideTwoFeet.setText(null);
            activity.sideTwoInches.setText(null);
            activity.sideThreeFeet.setText(null);
            activity.sideThreeInches.setText(null);

        }

        activity.updateSideProgress();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
