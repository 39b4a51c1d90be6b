/*
 * Item click handler for the site diagram source picker. The clicked position selects one of the
 * activity's prepared intents. A camera intent gets a new image file and request code 2, any other
 * intent is launched with request code 1, and the bottom sheet is cancelled afterwards.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class TwodSiteDiagramPickerClickListener implements RecyclerViewClickListener {

    public final TwodSiteDiagramConfirmActivity activity;

    public TwodSiteDiagramPickerClickListener(TwodSiteDiagramConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        // An empty intent list ignores the click; otherwise the position must be within the list.
        if (activity.pickerIntents.size() > 0) {
            Intent intent = activity.pickerIntents.get(position);
            if (AppHelpers.isUriSchemeEqual(intent, "android.media.action.IMAGE_CAPTURE")) {
                activity.createImageFile();
                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no app can handle the capture, nothing is launched, but the sheet still
                // closes.
                if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // Camera writes into the file shared through the app's file provider
                    AppHelpers.startFileProviderIntent(activity.getApplicationContext(), activity.getApplicationContext().getPackageName() + ".fileprovider",
                            activity.cameraImageFile, cameraIntent, "output", Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivityForResult(cameraIntent, 2);
                }
            } else {
                activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog bottomSheet = activity.bottomSheet;
            if (bottomSheet != null)
                bottomSheet.cancel();
        }
    }
}
