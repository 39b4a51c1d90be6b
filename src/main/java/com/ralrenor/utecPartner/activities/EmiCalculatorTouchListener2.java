/*
 * On every touch of the view it is attached to, the loan amount is reformatted and the loan
 * field's cursor is shown. Returning false leaves the touch for the view's normal handling.
 */
package com.ralrenor.utecPartner.activities;

import android.view.MotionEvent;
import android.view.View;

public final class EmiCalculatorTouchListener2 implements View.OnTouchListener {
    public final EmiCalculatorActivity activity;

    public EmiCalculatorTouchListener2(EmiCalculatorActivity emiCalculatorActivity) {
        this.activity = emiCalculatorActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        activity.formatLoanAmount();
        activity.loanEditText.setCursorVisible(true);
        return false;
    }
}
