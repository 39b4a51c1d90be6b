/*
 * Shows the cursor of the interest field on the EMI calculator when the watched view gains focus.
 * Losing focus leaves the cursor's visibility as it was.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class EmiCalculatorFocusListener implements View.OnFocusChangeListener {
    public final EmiCalculatorActivity activity;

    public EmiCalculatorFocusListener(EmiCalculatorActivity emiCalculatorActivity) {
        this.activity = emiCalculatorActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.interestEditText.setCursorVisible(true);
        }
    }
}
