/*
 * Asks UserReferralActivity for the READ_CONTACTS runtime permission, with request code 5, when
 * its dialog is dismissed. The result comes back to that activity under code 5.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class ContactsPermissionDismissListener2 implements DialogInterface.OnDismissListener {
    public final UserReferralActivity activity;

    public ContactsPermissionDismissListener2(UserReferralActivity userReferralActivity) {
        this.activity = userReferralActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 5);
    }
}
