/*
 * When the dialog is cancelled, the activity's imagePickerSheet is made cancelable again, so the
 * usual cancel actions can then dismiss it.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class DesignElementCancelListener implements DialogInterface.OnCancelListener {
    public final DesignElementDetailActivity activity;

    public DesignElementCancelListener(DesignElementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.imagePickerSheet.setCancelable(true);
    }
}
