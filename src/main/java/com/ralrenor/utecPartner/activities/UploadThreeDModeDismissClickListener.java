/*
 * Click handler that dismisses UploadThreeDModeActivity's infoDialog; that dialog must exist
 * before this handler fires.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class UploadThreeDModeDismissClickListener implements View.OnClickListener {
    public final UploadThreeDModeActivity activity;

    public UploadThreeDModeDismissClickListener(UploadThreeDModeActivity uploadThreeDModeActivity) {
        this.activity = uploadThreeDModeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.infoDialog.dismiss();
    }
}
