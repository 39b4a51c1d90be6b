/*
 * Closes the ratingDialog of PermissionInfoDocumentsFragment when the view this listener is set on
 * is clicked.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

public final class PermissionInfoDismissListener2 implements View.OnClickListener {

    public final PermissionInfoDocumentsFragment fragment;

    @Override
    public final void onClick(View view) {

        this.fragment.ratingDialog.dismiss();
    }

    public PermissionInfoDismissListener2(PermissionInfoDocumentsFragment permissionInfoDocumentsFragment) {
        this.fragment = permissionInfoDocumentsFragment;
    }
}
