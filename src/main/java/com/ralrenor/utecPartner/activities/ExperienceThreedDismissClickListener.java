/*
 * Click handler that closes the dialog stored on the elevation activity and leaves the activity
 * itself open.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class ExperienceThreedDismissClickListener implements View.OnClickListener {
    public final ExperienceThreedElevationActivity activity;

    public ExperienceThreedDismissClickListener(ExperienceThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}
