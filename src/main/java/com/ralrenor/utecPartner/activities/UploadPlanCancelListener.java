/*
 * Cancel listener for UploadPlanActivityForDetailedEstimate: each cancel of the dialog it is
 * attached to makes the activity's progressDialog cancelable again.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

/**
 * Keeps the progress dialog of UploadPlanActivityForDetailedEstimate cancelable after a cancel.
 */
public final class UploadPlanCancelListener implements DialogInterface.OnCancelListener {

    public final UploadPlanActivityForDetailedEstimate activity;

    public UploadPlanCancelListener(UploadPlanActivityForDetailedEstimate activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // progressDialog must already exist when a cancel arrives, because it is read here without
        // a null check.
        activity.progressDialog.setCancelable(true);
    }
}
