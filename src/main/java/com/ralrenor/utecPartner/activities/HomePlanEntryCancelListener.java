/*
 * When a dialog is cancelled, sets the activity's bottomSheetDialog back to cancelable. The dialog
 * passed to onCancel is not used, so bottomSheetDialog must be non-null when this fires.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public final class HomePlanEntryCancelListener implements DialogInterface.OnCancelListener {
    public final HomePlanEntryDetailActivity activity;

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.bottomSheetDialog.setCancelable(true);
    }

    public HomePlanEntryCancelListener(@NonNull HomePlanEntryDetailActivity activity) {
        this.activity = activity;
    }
}
