/*
 * Reruns the fragment's permission calculation each time the bound view is tapped.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

public final class PermissionRecalculateClickListener implements View.OnClickListener {
    public final PermissionCalculationsFragment fragment;

    public PermissionRecalculateClickListener(PermissionCalculationsFragment permissionCalculationsFragment) {
      fragment = permissionCalculationsFragment;
    }

    @Override
    public final void onClick(View view) {
      fragment.recalculate();
    }
}
