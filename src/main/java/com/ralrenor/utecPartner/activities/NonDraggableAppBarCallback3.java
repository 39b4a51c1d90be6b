/*
 * An app bar drag callback whose canDrag always returns false, so touch drags cannot move the app
 * bar. The activity argument is not stored.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.material.appbar.AppBarLayout;

public class NonDraggableAppBarCallback3 extends AppBarLayout.Behavior.DragCallback {
    public NonDraggableAppBarCallback3(final RegistrationAddressActivity activity) {
    }

    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}
