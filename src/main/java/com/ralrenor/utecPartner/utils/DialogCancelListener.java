/*
 * Reacts to the location sheet's dialog being cancelled by making the sheet's own
 * bottomSheetDialog cancelable again, not the dialog interface it receives.
 */
package com.ralrenor.utecPartner.utils;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final BottomLocationChanged bottomLocationChanged;

    public DialogCancelListener(BottomLocationChanged bottomLocationChanged) {
        this.bottomLocationChanged = bottomLocationChanged;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.bottomLocationChanged.bottomSheetDialog.setCancelable(true);
    }
}
