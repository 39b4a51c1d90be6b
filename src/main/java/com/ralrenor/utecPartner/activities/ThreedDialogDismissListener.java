/*
 * Closes the info dialog held by ThreedElevationActivity when the bound view is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class ThreedDialogDismissListener implements View.OnClickListener {
    public final ThreedElevationActivity activity;

    @Override
    public final void onClick(View view) {
        // Reads infoDialog at click time, so the field must be set before the click.
        activity.infoDialog.dismiss();
    }

    public ThreedDialogDismissListener(ThreedElevationActivity activity) {
        this.activity = activity;
    }
}
