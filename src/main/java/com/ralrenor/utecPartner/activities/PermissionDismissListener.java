/*
 * Once the dialog it is attached to is dismissed by any means, it asks IHBValuePlusActivity for
 * the contacts read permission under request code 3.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class PermissionDismissListener implements DialogInterface.OnDismissListener {
    public final IHBValuePlusActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 3);
    }

    public PermissionDismissListener(IHBValuePlusActivity iHBValuePlusActivity) {
        this.activity = iHBValuePlusActivity;
    }
}
