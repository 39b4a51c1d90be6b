/*
 * Cancel listener that makes the activity's bottomSheetDialog cancelable again whenever a dialog
 * is cancelled, whichever dialog fired the callback.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class ReportProblemCancelListener implements DialogInterface.OnCancelListener {
    public final ReportProblemActivity activity;

    public ReportProblemCancelListener(ReportProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.bottomSheetDialog.setCancelable(true);
    }
}
