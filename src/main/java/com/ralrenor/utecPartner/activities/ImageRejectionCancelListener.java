/*
 * Cancel callback that makes the activity's bottom sheet dialog cancelable once a cancel is
 * reported.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

/**
 * Handles dialog cancellation in {@link ImageRejectionActivity}.
 * Makes the rejection dialog cancelable.
 */
public final class ImageRejectionCancelListener implements DialogInterface.OnCancelListener {

    public ImageRejectionCancelListener(final ImageRejectionActivity activity) {
        this.imageRejectionActivity = activity;
    }

    public final ImageRejectionActivity imageRejectionActivity;

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Acts on the activity's bottomSheetDialog field, not on the dialog argument, so that
        // field must be non-null when cancel fires.
        imageRejectionActivity.bottomSheetDialog.setCancelable(true);
    }
}
