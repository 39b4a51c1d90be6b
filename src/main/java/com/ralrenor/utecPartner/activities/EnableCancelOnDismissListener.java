/*
 * Cancel callback that makes the activity's dialog cancelable again once a dialog is cancelled.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class EnableCancelOnDismissListener implements DialogInterface.OnCancelListener {
    public final ValueAddedServicesActivity activity;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Reads activity.dialog at the time of the cancel, so it acts on whatever dialog that
        // field holds then.
        this.activity.dialog.setCancelable(true);
    }

    public EnableCancelOnDismissListener(ValueAddedServicesActivity valueAddedServicesActivity) {
        this.activity = valueAddedServicesActivity;
    }
}
