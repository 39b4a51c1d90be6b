/*
 * For single-finger touches, pins the horizontal position of move, cancel and up events to where
 * the touch began, so the view sees only vertical movement. Touches with more than one finger are
 * consumed.
 */
package com.ralrenor.utecPartner.activities;

import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {

    /**
     * This is set on each down event and reused for the rest of that gesture.
     */
    public float downX;

    public SwipeTouchListener(PrivacyAndTermsWebViewActivity activity) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true keeps pinch and other multi-touch gestures from reaching the view.
        if (event.getPointerCount() > 1)
            return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // keep the touch on the same horizontal position to block sideways scrolling
                event.setLocation(downX, event.getY());
                return false;
        }
        return false;
    }

}
