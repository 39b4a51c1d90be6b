/*
 * Acts on the activity's bottomSheetDialog field rather than on the dialog handed to onCancel.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

/**
 * Makes the picker sheet cancelable again once it is cancelled.
 */
public final class ImageSearchCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Held only to reach bottomSheetDialog, which must be non-null whenever a cancel arrives.
     */
    public final ImageSearchIntroActivity activity;

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.bottomSheetDialog.setCancelable(true);
    }

    public ImageSearchCancelListener(@NonNull ImageSearchIntroActivity activity) {
        this.activity = activity;
    }
}
