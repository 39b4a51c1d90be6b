/*
 * On the payment screen, pins the x coordinate of each single-pointer gesture to where it started,
 * so only vertical movement reaches the view. Events with more than one pointer are consumed.
 */
package com.ralrenor.utecPartner.activities;

import android.view.MotionEvent;
import android.view.View;

public class DragTouchListener implements View.OnTouchListener {
    public float downX;

    /**
     * The activity argument is accepted but not kept.
     */
    public DragTouchListener(final HDFCPaymentActivity activity){}


    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Returning true consumes the event, so the view never sees multi-pointer gestures.
        if (event.getPointerCount() > 1) {
            return true;
        } else {
            int action = event.getAction();
            // Actions other than DOWN, UP, MOVE and CANCEL pass through
            // unchanged.
            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_CANCEL) {
                    return false;
                }
                // Keep the x coordinate where the touch started
                event.setLocation(this.downX, event.getY());
                // Returning false lets the view handle the moved event. For example, a drag that
                // starts at x=120 reports x=120 on every later move.
                return false;
            } else {
                this.downX = event.getX();
                return false;
            }
        }
    }
}
