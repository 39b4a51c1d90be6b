/*
 * Clears the fragment's disclaimerRequested flag and then dismisses the given dialog on click.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.AlertDialog;
import android.view.View;

public final class PermissionInfoDismissListener3 implements View.OnClickListener {
    public final PermissionInfoDocumentsFragment fragment;
    public final AlertDialog dialog;

    public PermissionInfoDismissListener3(PermissionInfoDocumentsFragment permissionInfoDocumentsFragment, AlertDialog alertDialog) {
        fragment = permissionInfoDocumentsFragment;
        dialog = alertDialog;
    }

    @Override
    public final void onClick(final View v) {
        // The flag is reset before dismiss, so it is already false while the dialog closes.
        fragment.disclaimerRequested = false;
        dialog.dismiss();
    }
}
