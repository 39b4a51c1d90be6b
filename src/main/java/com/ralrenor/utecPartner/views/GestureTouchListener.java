/*
 * Lets a GestureDetector see the raw touches on a view while leaving the events unconsumed, so the
 * view's own touch handling still runs.
 */
package com.ralrenor.utecPartner.views;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener
        implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    // Forwards the touch to the gesture detector without consuming it.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return false;
    }

    public GestureTouchListener(GestureDetector gestureDetector) {
        super();
        this.gestureDetector = gestureDetector;
    }
}
