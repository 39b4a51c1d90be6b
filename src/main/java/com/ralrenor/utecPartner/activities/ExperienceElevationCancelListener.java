/*
 * Cancel handler that sets the activity's loader dialog to cancelable when the dialog it is
 * attached to is cancelled. It closes nothing itself.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class ExperienceElevationCancelListener implements DialogInterface.OnCancelListener {

    public final ExperienceThreedElevationActivity activity;

    public ExperienceElevationCancelListener(ExperienceThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.loaderDialog.setCancelable(true);
    }
}
