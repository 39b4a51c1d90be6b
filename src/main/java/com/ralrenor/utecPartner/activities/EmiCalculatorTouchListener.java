/*
 * On every touch, makes the tenure field's cursor visible and returns false so the view still
 * handles the event itself.
 */
package com.ralrenor.utecPartner.activities;

import android.view.MotionEvent;
import android.view.View;

public final class EmiCalculatorTouchListener implements View.OnTouchListener {
    public final EmiCalculatorActivity activity;

    public EmiCalculatorTouchListener(EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.tenureEditText.setCursorVisible(true);
        return false;
    }
}
