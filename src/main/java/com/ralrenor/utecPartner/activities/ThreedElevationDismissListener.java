/*
 * Click handler that first dismisses the given dialog and then asks ThreedElevationActivity to
 * show its delete dialog for the site image at the position captured when the listener was built.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ThreedElevationDismissListener implements View.OnClickListener {
    public final ThreedElevationActivity activity;
    public final Dialog dialog;
    public final int position;

    public ThreedElevationDismissListener(ThreedElevationActivity threedElevationActivity, Dialog dialog, int position) {
        this.activity = threedElevationActivity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.showDeleteSiteImageDialog(this.position);
    }
}
