/*
 * Focus listener that makes the tenure field's cursor visible whenever the field gains focus;
 * losing focus leaves the cursor setting as it was.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class EmiFocusChangeListener implements View.OnFocusChangeListener {
    public final EmiCalculatorActivity activity;

    public EmiFocusChangeListener(EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.activity.tenureEditText.setCursorVisible(true);
        }
    }
}
