/*
 * Turns touches on a view into tap and four-direction swipe callbacks for subclasses to override;
 * the base versions do nothing. onTouch hands every event to a GestureDetector, whose
 * GestureListener calls onTap for a confirmed single tap and sorts flings by their main axis.
 * onDown keeps a copy of the last down event so that a fling can still be measured when the
 * detector passes no start event.
 */
package com.ralrenor.utecPartner.threed.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    public GestureDetector gestureDetector;
    /**
     * Owned copy of the latest down event; each new down replaces it, and the old copy is recycled
     * first.
     */
    public MotionEvent lastDownEvent = null;

    public OnSwipeTouchListener(Context c) {
        gestureDetector = new GestureDetector(c, new GestureListener());
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    public void onTap() {
    }

    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Reports a click once per gesture, on the up event, for accessibility, then lets the
        // detector decide on the gesture.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        return gestureDetector.onTouchEvent(motionEvent);
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            onTap();
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }

        /**
         * Returning true makes onTouch return true for the down event, so the view keeps receiving
         * the rest of the gesture and a fling can be detected. The previous copy is recycled
         * before MotionEvent.obtain takes a new one from the pool.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            if (lastDownEvent != null) {
                lastDownEvent.recycle();
            }
            lastDownEvent = MotionEvent.obtain(e);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                if (e1 == null) {
                    e1 = lastDownEvent;
                }
                if (e1 == null || e2 == null) {
                    return false;
                }
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                    }
                } else {
                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeDown();
                        } else {
                            onSwipeUp();
                        }
                    }
                }
            } catch (Exception result) {
                result.printStackTrace();
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }
    }

    /**
     * Both limits are compared with absolute values, so they apply in either direction.
     */
    private static final int SWIPE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;
}
