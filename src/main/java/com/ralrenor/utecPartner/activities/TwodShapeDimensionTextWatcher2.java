/*
 * Watches one dimension field of the 2D shape screen. Its first change moves stepIndex from 0 to 1
 * and clears the feet and inch fields of sides two and four. Every change refreshes side progress
 * and shows the typed value as the side-three label.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class TwodShapeDimensionTextWatcher2 implements TextWatcher {
    public final TwodShapeDimensionActivity activity;

    public TwodShapeDimensionTextWatcher2(final TwodShapeDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Only an edit made while stepIndex is 0 clears the other sides. Later edits keep them.
        if (this.activity.stepIndex == 0) {
            this.activity.stepIndex = 1;
            this.activity.sideTwoFeet.setText(null);
            this.activity.sideTwoInches.setText(null);
            this.activity.sideFourFeet.setText(null);
            this.activity.sideFourInches.setText(null);
        }
        this.activity.updateSideProgress();
        // The raw text is shown with " ft" appended, so an empty field shows just " ft".
        this.activity.sideThreeText.setText(s + " ft");
    }

    @Override
    public void afterTextChanged(final Editable s) {

    }
}
