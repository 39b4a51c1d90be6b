package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back key on DesignThreeDVrPlanActivity's pincode dialog: the dialog can't be left unanswered, so
 * back closes it together with the screen. Other keys go on to the dialog.
 */
public final class PincodeDialogKeyListener implements DialogInterface.OnKeyListener {
    public final DesignThreeDVrPlanActivity activity;

    public PincodeDialogKeyListener(DesignThreeDVrPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            activity.finish();
        }
        return true;
    }
}
