/*
 * Maps the tapped position in the upload options list to the activity's intent_list. A camera
 * capture intent goes through activity.launchCamera(2), and any other intent is started for a
 * result with request code 1. After either choice, the bottom sheet is cancelled if present.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * Handles the choice of an app from the upload options bottom sheet.
 */
public final class UploadThreeDModeItemClickListener implements RecyclerViewClickListener {
    public final UploadThreeDModeActivity activity;

    public UploadThreeDModeItemClickListener(UploadThreeDModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int type) {
        // An empty intent list makes the tap do nothing; otherwise position is used directly as an
        // index into intent_list.
        if (activity.intent_list.size() > 0) {

            Intent selectedIntent = activity.intent_list.get(position);
            String pathString = selectedIntent.getAction();
            //noinspection ConstantConditions
            if (pathString.equalsIgnoreCase(MediaStore.ACTION_IMAGE_CAPTURE)) {
                activity.launchCamera(2);
            } else {
                activity.startActivityForResult(selectedIntent, 1);
            }

            if (null != activity.bottomSheetDialog) {
                activity.bottomSheetDialog.cancel();
            }
        }
    }
}
