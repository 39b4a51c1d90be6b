/*
 * Closes the upload plan screen and the activity's dialog when Back is pressed while that dialog
 * is shown.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class UploadPlanBackKeyListener implements DialogInterface.OnKeyListener {

    public final UploadPlanActivityForDetailedEstimate activity;

    public UploadPlanBackKeyListener(final UploadPlanActivityForDetailedEstimate activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.activity.finish();
            this.activity.dialog.dismiss();
        }
        // Returning true for every key marks each event as handled, so the dialog ignores all
        // other keys too.
        return true;
    }
}
