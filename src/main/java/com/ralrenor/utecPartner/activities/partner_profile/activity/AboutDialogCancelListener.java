package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.content.DialogInterface;

/**
 * A [DialogInterface.OnCancelListener] class responsible for handling the cancellation of a dialog.
 * This listener is triggered when a dialog is cancelled. Its sole responsibility is to restore
 * the cancelable state of the bottom sheet dialog in the [AboutPartnerProfileInfoActivity] to `true`.
 */
public final class AboutDialogCancelListener implements DialogInterface.OnCancelListener {

    /**
     * The instance of the [AboutPartnerProfileInfoActivity] from which this listener is being used.
     * This activity context is used to access and modify the cancelable state of its bottom sheet dialog.
     */
    public final AboutPartnerProfileInfoActivity activity;

    /**
     * Only the cancel path is handled here; a plain dismiss does not reach this listener.
     */
    public AboutDialogCancelListener(AboutPartnerProfileInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the dialog is cancelled.
     *
     * <p>In response to a dialog cancellation, this method sets the cancelable property of
     * the bottom sheet dialog, associated with the activity, to `true`.</p>
     *
     * @param dialogInterface The [DialogInterface] that has been cancelled.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling always leaves the sheet cancelable again, whatever it was set to before it
        // was shown.
        this.activity.bottomSheetDialog.setCancelable(true);
    }
}
