/*
 * Touch handler that turns the cursor back on in the EMI screen's interest field.
 */
package com.ralrenor.utecPartner.activities;

import android.view.MotionEvent;
import android.view.View;

public final class EmiTouchListener implements View.OnTouchListener {
    public final EmiCalculatorActivity emiActivity;

    public EmiTouchListener(EmiCalculatorActivity emiActivity) {
        this.emiActivity = emiActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.emiActivity.interestEditText.setCursorVisible(true);
        // Returning false leaves the touch unconsumed, so the field still gets its normal focus
        // and cursor placement.
        return false;
    }
}
