/*
 * Handles a bottom-sheet option on the customer details screen: it closes the sheet and opens the
 * system gallery to pick an image.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import java.util.HashMap;

public final class AudioCompletionListener implements View.OnClickListener {
    public final CustomerDetailsActivity activity;

    public AudioCompletionListener(CustomerDetailsActivity customerDetailsActivity) {
        this.activity = customerDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        new HashMap<>();
        activity.bottomSheetDialog.cancel();
        // Open the gallery to pick an image
        activity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                1);
        // Set after the pick is launched. The chosen image comes back to the activity's result
        // callback under request code 1.
        activity.enabledFlag = Boolean.TRUE;
    }
}
