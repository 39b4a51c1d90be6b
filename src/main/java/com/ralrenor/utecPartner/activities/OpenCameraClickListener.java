/*
 * A click handler that cancels the image-picker dialog and launches the system camera capture
 * intent. The result returns to the activity under request code 2.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class OpenCameraClickListener implements View.OnClickListener {
    public final DetailEstimatePlanUploadActivity activity;

    public OpenCameraClickListener(DetailEstimatePlanUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.imagePickerDialog.cancel();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        activity.startActivityForResult(intent, 2);
    }
}
