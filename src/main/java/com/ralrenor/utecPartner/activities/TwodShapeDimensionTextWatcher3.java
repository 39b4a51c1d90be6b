/*
 * Text watcher on the 2D shape dimension screen. It copies each change of the watched field into
 * sideFourText with an " ft" suffix and updates the side progress.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class TwodShapeDimensionTextWatcher3 implements TextWatcher {
    public final TwodShapeDimensionActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public TwodShapeDimensionTextWatcher3(TwodShapeDimensionActivity twodShapeDimensionActivity) {
        this.activity = twodShapeDimensionActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // On the first edit while stepIndex is 0, the step moves to 1 and the side two and side
        // three feet and inches fields are emptied; later edits skip this reset.
        if (this.activity.stepIndex == 0) {
            this.activity.stepIndex = 1;
            this.activity.sideTwoFeet.setText((CharSequence) null);
            this.activity.sideTwoInches.setText((CharSequence) null);
            this.activity.sideThreeFeet.setText((CharSequence) null);
            this.activity.sideThreeInches.setText((CharSequence) null);
        }
        this.activity.updateSideProgress();
        // For example, typing 12 shows "12 ft".
        this.activity.sideFourText.setText(charSequence + " ft");
    }
}
