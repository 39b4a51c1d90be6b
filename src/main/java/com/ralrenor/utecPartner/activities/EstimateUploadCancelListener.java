/*
 * Reacts to a cancel on any dialog it is attached to by marking the activity's uploadDialog
 * cancelable; nothing else on the activity changes.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class EstimateUploadCancelListener implements DialogInterface.OnCancelListener
{
    public final DetailEstimatePlanUploadActivity activity;

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        activity.uploadDialog.setCancelable(true);
    }

    public EstimateUploadCancelListener(DetailEstimatePlanUploadActivity activity)
    {
        this.activity = activity;
    }
}
