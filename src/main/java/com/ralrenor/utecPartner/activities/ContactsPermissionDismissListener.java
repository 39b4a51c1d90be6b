/*
 * When the dialog this listener is attached to is dismissed, for any reason, it asks the user for
 * the READ_CONTACTS runtime permission on behalf of TeamSettingsActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class ContactsPermissionDismissListener implements DialogInterface.OnDismissListener {

    public final TeamSettingsActivity activity;

    public ContactsPermissionDismissListener(TeamSettingsActivity teamSettingsActivity) {
        this.activity = teamSettingsActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        String[] permissions = new String[]{"android.permission.READ_CONTACTS"};
        // The outcome reaches the activity's onRequestPermissionsResult carrying this request
        // code, 5.
        final int PERMISSIONS_REQUEST_ACCESS_CONTACT = 5;
        activity.requestPermissions(permissions, PERMISSIONS_REQUEST_ACCESS_CONTACT);
    }

}
