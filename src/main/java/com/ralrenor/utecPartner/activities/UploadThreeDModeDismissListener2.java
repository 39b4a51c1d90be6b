/*
 * On click, dismisses the information dialog held by the 3D mode upload screen, and the screen
 * itself stays open.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class UploadThreeDModeDismissListener2 implements View.OnClickListener {
    public final UploadThreeDModeActivity activity;

    public UploadThreeDModeDismissListener2(UploadThreeDModeActivity uploadThreeDModeActivity) {
        this.activity = uploadThreeDModeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.infoDialog.dismiss();
    }
}
