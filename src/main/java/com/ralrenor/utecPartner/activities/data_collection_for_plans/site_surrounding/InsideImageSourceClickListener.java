/*
 * Handles a tap on one entry of the image-source list for inside images. The tapped position picks
 * an Intent from the activity's appIntents. A camera-capture action calls openCamera(2); any other
 * action is started for a result with request code 1. The shared bottom sheet is then cancelled if
 * it exists.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class InsideImageSourceClickListener implements RecyclerViewClickListener {
    public final ImageUploadActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int id) {
        // An empty appIntents makes the tap do nothing, and the sheet stays open.
        if (activity.appIntents.size() > 0) {
            Intent intent = activity.appIntents.get(position);
            String action = intent.getAction();
            // An intent without an action throws NullPointerException here, before anything is
            // launched.
            Objects.requireNonNull(action);
            // The action is matched ignoring case against the standard image-capture action
            // string.
            if (action.equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                activity.openCamera(2);
            } else {
                activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog bottomSheetDialog = activity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }

    public InsideImageSourceClickListener(ImageUploadActivity activity) {
        this.activity = activity;
    }
}
