package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.content.DialogInterface;

/**
 * A [DialogInterface.OnCancelListener] class responsible for handling the cancellation of a
 * bottom sheet dialog in the [AwardAndCertificationUploadActivity]. Its purpose is to restore
 * the cancelable state of that dialog.
 */
public final class UploadDialogCancelListener implements DialogInterface.OnCancelListener {

    /**
     * The instance of the [AwardAndCertificationUploadActivity] from which this listener is being used.
     * This activity holds the reference to the dialog that needs to be managed.
     */
    public final AwardAndCertificationUploadActivity activity;

    /**
     * Unlike AboutDialogCancelListener, this one serves the award upload screen's sheet.
     */
    public UploadDialogCancelListener(AwardAndCertificationUploadActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the associated dialog is cancelled.
     *
     * <p>This method re-enables the bottom sheet dialog's cancelable flag.</p>
     *
     * @param dialogInterface The [DialogInterface] that was cancelled.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling always restores the sheet to cancelable.
        this.activity.bottomSheetDialog.setCancelable(true);
    }
}
