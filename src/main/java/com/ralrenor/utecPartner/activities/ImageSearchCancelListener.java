package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

/**
 * Whichever dialog was cancelled, only activity.dialog is made cancelable again.
 */
public final class ImageSearchCancelListener implements DialogInterface.OnCancelListener {
    public final ImageSearchIntroActivity activity;

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.dialog.setCancelable(true);
    }

    public ImageSearchCancelListener(@NonNull ImageSearchIntroActivity activity) {
        this.activity = activity;
    }
}
