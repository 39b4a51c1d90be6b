/*
 * Handles a tap on an image source in the professional details bottom sheet. A camera entry has
 * the activity create an image file and launches the camera with a FileProvider URI for it under
 * request code 1003. Any other entry is launched with multiple selection turned off under request
 * code 1002. The sheet is cancelled after either choice.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class ExpertProfessionalItemClickListener implements RecyclerViewClickListener {
    public final ExpertProfessionalDetailsActivity activity;

    public ExpertProfessionalItemClickListener(ExpertProfessionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        if (this.activity.pickerIntents.size() > 0) {
            Intent intent = this.activity.pickerIntents.get(i);
            String action = intent.getAction();
            // An intent with no action throws NullPointerException here rather than falling
            // through to the picker branch.
            Objects.requireNonNull(action);
            if (action.equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                // The URI below is built from createImage, so it has to be set by this
                // point.
                this.activity.createImageFile();
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no camera app is found, nothing is launched even though createImageFile has
                // already run.
                if (captureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                    captureIntent.putExtra("output", FileProvider.getUriForFile(this.activity,
                            this.activity.getApplicationContext().getPackageName() + ".fileprovider",
                            this.activity.createImage));
                    captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    this.activity.startActivityForResult(captureIntent, 1003);
                }
            } else {
                // Multiple selection is switched off so the picker returns a single item.
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                this.activity.startActivityForResult(intent, 1002);
            }
            BottomSheetDialog dialog = this.activity.pickerBottomSheet;
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }
}
