/*
 * Keeps the user from dragging an AppBarLayout by answering false to every canDrag query, and
 * ignores the activity argument.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.material.appbar.AppBarLayout;

public class NonDraggableAppBarCallback2 extends AppBarLayout.Behavior.DragCallback {

    public NonDraggableAppBarCallback2(final StoreAddressChangeActivity activity) {
    }

    @Override
    public boolean canDrag(final AppBarLayout appBarLayout) {
        return false;
    }
}
