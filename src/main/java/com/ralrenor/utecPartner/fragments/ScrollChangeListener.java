/*
 * Calls the fragment's dismissLanding on every scroll change, ignoring the old and new offsets.
 */
package com.ralrenor.utecPartner.fragments;

import androidx.core.widget.NestedScrollView;

public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final PermissionInfoDocumentsFragment fragment;

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        this.fragment.dismissLanding();
    }

    public ScrollChangeListener(PermissionInfoDocumentsFragment permissionInfoDocumentsFragment) {
        this.fragment = permissionInfoDocumentsFragment;
    }
}
