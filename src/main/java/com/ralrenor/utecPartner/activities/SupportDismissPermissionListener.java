/*
 * When a dialog on the support screen is dismissed, this listener asks the support activity to
 * request the phone-call permission.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.DialogInterface;

public final class SupportDismissPermissionListener implements DialogInterface.OnDismissListener {
    public final SupportActivity activity;

    public SupportDismissPermissionListener(SupportActivity supportActivity) {
        this.activity = supportActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Activity.requestPermissions is a runtime-permission call that exists from API level 23.
        Activity activity = this.activity;
        // The permission result for CALL_PHONE arrives with request code REQUEST_CODE_PERMISSION.
        activity.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, SupportActivity.REQUEST_CODE_PERMISSION);
    }
}
