package com.ralrenor.utecPartner.activities;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps the office address screen's app bar from being dragged by touch; it only expands or
 * collapses through the collapse button.
 */
public class AppBarDragCallback extends AppBarLayout.Behavior.DragCallback {
    public AppBarDragCallback(final OfficeAddressNewActivity activity) {
    }

    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}
