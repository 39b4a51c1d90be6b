/*
 * Calls onContentScrolled on the PermissionCalculationsFragment on every scroll change of a
 * NestedScrollView; the scroll positions passed in are ignored.
 */
package com.ralrenor.utecPartner.fragments;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollRefreshListener implements NestedScrollView.OnScrollChangeListener {
    public final PermissionCalculationsFragment fragment;

    public NestedScrollRefreshListener(PermissionCalculationsFragment permissionCalculationsFragment) {
        this.fragment = permissionCalculationsFragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.fragment.onContentScrolled();
    }
}
