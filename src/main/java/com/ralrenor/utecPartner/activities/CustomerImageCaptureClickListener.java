/*
 * Click handler that cancels the activity's bottom sheet, starts the system image-capture intent
 * with request code 2 and sets the activity's enabledFlag.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

public final class CustomerImageCaptureClickListener implements View.OnClickListener {

    public final CustomerDetailsActivity activity;

    public CustomerImageCaptureClickListener(CustomerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        new HashMap<>();
        activity.bottomSheetDialog.cancel();
        // The captured image comes back through the activity's onActivityResult under request code
        // 2, so whatever checks that code must use the same value.
        activity.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 2);
        activity.enabledFlag = true;
    }
}
