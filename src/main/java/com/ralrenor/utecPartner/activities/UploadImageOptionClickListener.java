package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

/**
 * Closes the image browse sheet and opens the gallery picker for an image.
 */
public final class UploadImageOptionClickListener implements View.OnClickListener {
    public final PartnerPersonalDetailsActivity activity;

    public UploadImageOptionClickListener(PartnerPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.imageBrowseDialog.cancel();
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        // Request code 1 marks a gallery pick; the camera capture uses 2.
        activity.startActivityForResult(galleryIntent, 1);
    }
}
