/*
 * When the dialog is cancelled, makes the site-diagram fragment's bottom-sheet dialog cancelable
 * again. The callback's own DialogInterface parameter is not used.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.DialogInterface;

public final class SiteDiagramCancelListener implements DialogInterface.OnCancelListener {
    public final SiteDiagramFragment fragment;

    public SiteDiagramCancelListener(SiteDiagramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface v) {
        fragment.bottomSheetDialog.setCancelable(true);
    }
}
