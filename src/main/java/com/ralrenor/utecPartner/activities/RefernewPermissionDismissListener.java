/*
 * Dismiss handler for a dialog on the refer-new screen. Once the dialog closes, it requests the
 * READ_CONTACTS runtime permission using the activity's contactPermissionRequestCode.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class RefernewPermissionDismissListener implements DialogInterface.OnDismissListener {
    public final RefernewActivity activity;

    public RefernewPermissionDismissListener(RefernewActivity refernewActivity) {
        this.activity = refernewActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, activity.contactPermissionRequestCode);
    }
}
