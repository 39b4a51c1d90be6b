package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

// Listener that:
// - Makes the bottom sheet cancelable and sets the enabled flag on cancel
public final class CustomerDetailsCancelListener implements DialogInterface.OnCancelListener
{
    public final CustomerDetailsActivity activity;

    public CustomerDetailsCancelListener(CustomerDetailsActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Runs when the sheet is cancelled, such as by back press or outside touch, not on a plain
     * dismiss.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface)
    {
        // 1. Allow the bottom sheet to be cancelled
        activity.bottomSheetDialog.setCancelable(true);

        // 2. Set the enabled flag
        activity.enabledFlag = true;
    }
}
