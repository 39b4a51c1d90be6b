/*
 * Starts the device camera from PartnerPersonalDetailsActivity. The capture result comes back to
 * that activity's onActivityResult under request code 2.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Closes the image dialog and launches the camera capture intent.
 */
public final class CameraCaptureClickListener implements View.OnClickListener {
    public final PartnerPersonalDetailsActivity partnerPersonalDetailsActivity;
    
    public CameraCaptureClickListener(PartnerPersonalDetailsActivity activity) {
        this.partnerPersonalDetailsActivity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        // Cancelling first keeps the picker dialog from still showing when the activity returns
        // from the camera.
        partnerPersonalDetailsActivity.imageBrowseDialog.cancel();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No EXTRA_OUTPUT is set, so the camera app returns only a small thumbnail bitmap in the
        // result's extras.
        partnerPersonalDetailsActivity.startActivityForResult(cameraIntent, 2);
    }
}
