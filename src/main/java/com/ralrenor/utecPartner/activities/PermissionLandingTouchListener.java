/*
 * A shared touch listener that handles nothing: returning false leaves every touch unconsumed, so
 * the view's own handling still runs.
 */
package com.ralrenor.utecPartner.activities;

import android.view.MotionEvent;
import android.view.View;

public final class PermissionLandingTouchListener implements View.OnTouchListener {
    public static final PermissionLandingTouchListener INSTANCE = new PermissionLandingTouchListener();

    @Override
    public final boolean onTouch(final View v, final MotionEvent motionEvent) {
        return false;
    }
}
