/*
 * When the dialog is cancelled, the activity's bottomSheet is made cancelable again, so the usual
 * cancel actions can then dismiss the sheet.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class DetailedEstimateCancelListener implements DialogInterface.OnCancelListener {
    public final DetailedEstimateActivity activity;

    public DetailedEstimateCancelListener(DetailedEstimateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.bottomSheet.setCancelable(true);
    }
}
