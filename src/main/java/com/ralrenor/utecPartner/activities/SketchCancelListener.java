/*
 * When the dialog it listens to is cancelled, makes the activity's progress dialog cancelable,
 * without dismissing it or changing it in any other way.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class SketchCancelListener implements DialogInterface.OnCancelListener {
    public final PlansRoughSketchDetailActivity activity;

    public SketchCancelListener(PlansRoughSketchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.progressDialog.setCancelable(true);
    }
}
