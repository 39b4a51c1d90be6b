/*
 * When the dialog it is attached to is dismissed, asks the system for the READ_CONTACTS permission
 * on behalf of CustomerDetailsActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class CustomerContactsPermissionListener implements DialogInterface.OnDismissListener {
    private final CustomerDetailsActivity activity;

    public CustomerContactsPermissionListener(CustomerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Request code 5 comes back in the activity's permission result callback, where it
        // identifies this request.
        this.activity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 5);
    }
}
