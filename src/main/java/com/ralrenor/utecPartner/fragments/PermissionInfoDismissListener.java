/*
 * Close-button handler for a disclaimer dialog on the construction documents screen: it clears the
 * fragment's disclaimerRequested flag and then dismisses the dialog it was given.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.AlertDialog;
import android.view.View;

public final class PermissionInfoDismissListener implements View.OnClickListener {
    public final PermissionInfoConstructionDocumentsFragment fragment;
    public final AlertDialog dialog;

    public PermissionInfoDismissListener(PermissionInfoConstructionDocumentsFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        fragment.disclaimerRequested = false;
        dialog.dismiss();
    }
}
