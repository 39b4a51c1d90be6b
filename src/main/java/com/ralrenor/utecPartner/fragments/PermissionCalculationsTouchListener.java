/*
 * Touch listener that tells a PermissionCalculationsFragment the screen was touched.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.MotionEvent;
import android.view.View;

public final class PermissionCalculationsTouchListener implements View.OnTouchListener
{
    public final PermissionCalculationsFragment permissionCalculationsFragment;

    public PermissionCalculationsTouchListener(final PermissionCalculationsFragment permissionCalculationsFragment)
    {
        this.permissionCalculationsFragment = permissionCalculationsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent)
    {
        permissionCalculationsFragment.onScreenTouched();
        // Returning false leaves the touch unconsumed, so the view still gets its normal handling
        // such as scrolling or clicks.
        return false;
    }
}
