/*
 * App bar drag callback that always refuses dragging, so touches on the app bar itself cannot
 * scroll it; the activity passed to the constructor is not kept.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.material.appbar.AppBarLayout;

public class NonDraggableAppBarCallback extends AppBarLayout.Behavior.DragCallback {
    public NonDraggableAppBarCallback(OnboardingCurrentLocationActivity onboardingCurrentLocationActivity) {
    }

    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}
