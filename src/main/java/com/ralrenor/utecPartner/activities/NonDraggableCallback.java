/*
 * AppBarLayout drag callback that stops the user from dragging the app bar directly. The activity
 * argument is not kept.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.material.appbar.AppBarLayout;

public class NonDraggableCallback extends AppBarLayout.Behavior.DragCallback {
  public NonDraggableCallback(GlobalAddressChangeActivity activity) {
  }

  @Override
  public boolean canDrag(AppBarLayout appBarLayout) {
    // Prevent the AppBarLayout from being dragged
    return false;
  }
}
