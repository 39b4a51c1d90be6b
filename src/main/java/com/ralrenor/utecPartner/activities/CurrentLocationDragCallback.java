/*
 * Drag callback whose canDrag returns false for every AppBarLayout, so the app bar cannot be moved
 * by dragging it.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.material.appbar.AppBarLayout;

public class CurrentLocationDragCallback extends AppBarLayout.Behavior.DragCallback {

    public CurrentLocationDragCallback(final CurrentLocationActivity activity) {
    }

    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}
