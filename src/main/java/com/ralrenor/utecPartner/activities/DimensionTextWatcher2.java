/*
 * Shares stepIndex with the 2D shape screen: only a change seen while stepIndex is 0 clears the
 * feet and inches of sides two and four. This watcher never sets stepIndex back, so later edits
 * only refresh the side progress.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Clears the side-two and side-four fields on the first edit, then refreshes the side progress.
 */
public class DimensionTextWatcher2 implements TextWatcher {

    public final TwodShapeDimensionActivity activity;

    public DimensionTextWatcher2(final TwodShapeDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // intentional no-op
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (activity.stepIndex == 0) {
            // stepIndex is raised before the fields are cleared, so any watcher callbacks those
            // setText calls trigger already see 1.
            activity.stepIndex = 1;
            activity.sideTwoFeet.setText(null);
            activity.sideTwoInches.setText(null);
            activity.sideFourFeet.setText(null);
            activity.sideFourInches.setText(null);
        }
        activity.updateSideProgress();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // intentional no-op
    }
}
