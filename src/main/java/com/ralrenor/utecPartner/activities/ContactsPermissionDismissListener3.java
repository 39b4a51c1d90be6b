package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

/**
 * Asks for contact read permission once the buyer search's rationale dialog closes. The answer
 * comes back in onRequestPermissionsResult with request code 5.
 */
public final class ContactsPermissionDismissListener3 implements DialogInterface.OnDismissListener {
    public final BuyerDetailsSearchActivity activity;

    public ContactsPermissionDismissListener3(BuyerDetailsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 5);
    }
}
