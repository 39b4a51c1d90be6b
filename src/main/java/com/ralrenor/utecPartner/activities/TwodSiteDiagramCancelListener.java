/*
 * When the dialog it listens to is cancelled, makes the activity's dialog field cancelable again;
 * a dismissal without a cancel does not run it.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class TwodSiteDiagramCancelListener implements DialogInterface.OnCancelListener {

    public final TwodSiteDiagramConfirmActivity activity;

    public TwodSiteDiagramCancelListener(TwodSiteDiagramConfirmActivity confirmActivity) {
        this.activity = confirmActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.dialog.setCancelable(true);
    }

}
