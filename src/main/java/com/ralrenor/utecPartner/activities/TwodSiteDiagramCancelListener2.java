/*
 * When a dialog this listener is attached to is cancelled, it makes the activity's progressDialog
 * cancelable and changes nothing else.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class TwodSiteDiagramCancelListener2 implements DialogInterface.OnCancelListener {
    public final TwodSiteDiagramActivity activity;

    public TwodSiteDiagramCancelListener2(TwodSiteDiagramActivity twodSiteDiagramActivity) {
        this.activity = twodSiteDiagramActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.progressDialog.setCancelable(true);
    }
}
