/*
 * Button handler for a dialog on DetailEstimatePlanUploadActivity: it hides the loader and the
 * dialog, opens DetailedEstimationArchitech and finishes the upload screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class DetailEstimateUploadDialogClickListener implements View.OnClickListener{
    public final DetailEstimatePlanUploadActivity activity;
    public final Dialog dialog;

    public DetailEstimateUploadDialogClickListener(DetailEstimatePlanUploadActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.loaderView.dismissUtecLoader(activity);
        dialog.dismiss();
        Intent intent = new Intent(activity.getApplicationContext(), DetailedEstimationArchitech.class);
        // With CLEAR_TOP, if DetailedEstimationArchitech is already in the task, the activities
        // above it are removed, so the user returns to that instance instead of stacking a new
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
