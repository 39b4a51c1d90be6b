/*
 * When the dialog is cancelled, makes the fragment's bottom-sheet dialog cancelable again. The
 * field named dialog holds the fragment, and the callback's own parameter is not used.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.DialogInterface;

public final class RoughSketchCancelListener implements DialogInterface.OnCancelListener {
    public final RoughSketchFragment dialog;

    public RoughSketchCancelListener(RoughSketchFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.dialog.bottomSheetDialog.setCancelable(true);
    }
}
