/*
 * On dialog cancel, it makes UploadPlanActivity's progressDialog cancelable; the cancelled dialog
 * passed in is not used.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class UploadPlanCancelListener2 implements DialogInterface.OnCancelListener {
    public final UploadPlanActivity activity;

    public UploadPlanCancelListener2(UploadPlanActivity uploadPlanActivity) {
        this.activity = uploadPlanActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.progressDialog.setCancelable(true);
    }
}
