package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/**
 * Once the explanation of the contacts access is dismissed, the permission is asked for again under the activity's contacts request code (3).
 */
public final class PermissionDismissListener implements DialogInterface.OnDismissListener {
    public final IHBValuePlusActivity activity;

    public PermissionDismissListener(IHBValuePlusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, 3);
    }
}
