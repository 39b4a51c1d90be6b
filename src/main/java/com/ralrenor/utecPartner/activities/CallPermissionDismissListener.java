/*
 * Asks for the CALL_PHONE permission whenever the watched dialog is dismissed, using request code
 * 3, which GetLayoutPlanInfoActivity's permission result callback receives.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class CallPermissionDismissListener implements DialogInterface.OnDismissListener {
    public final GetLayoutPlanInfoActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 3);
    }

    public CallPermissionDismissListener(GetLayoutPlanInfoActivity activity) {
        this.activity = activity;
    }
}
