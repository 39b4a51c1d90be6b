/*
 * Closes the detailed-estimate upload plan screen on click by finishing the activity, which
 * returns to the screen beneath it in the task.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class UploadPlanFinishClickListener implements View.OnClickListener {
    public final UploadPlanActivityForDetailedEstimate activity;

    public UploadPlanFinishClickListener(UploadPlanActivityForDetailedEstimate uploadPlanActivityForDetailedEstimate) {
        this.activity = uploadPlanActivityForDetailedEstimate;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
