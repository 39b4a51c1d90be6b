/*
 * Handles a tap on one entry of the image-source list for outside images. The position selects an
 * Intent from appIntents. A camera-capture action calls openCamera(3); any other action is started
 * for a result with request code 4, codes that differ from the inside handler's 2 and 1. The
 * shared bottom sheet is cancelled afterwards if it is not null.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class OutsideImageSourceClickListener implements RecyclerViewClickListener {
    public final ImageUploadActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int id) {
        // With no intents loaded, the tap is ignored and the sheet remains open.
        if (activity.appIntents.size() > 0) {
            Intent intent = activity.appIntents.get(position);
            String action = intent.getAction();
            // Throws NullPointerException if the chosen intent has no action.
            Objects.requireNonNull(action);
            if (action.equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                activity.openCamera(3);
            } else {
                activity.startActivityForResult(intent, 4);
            }
            // The sheet is cancelled rather than dismissed, so cancel listeners attached to it
            // run.
            BottomSheetDialog bottomSheetDialog = activity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }

    public OutsideImageSourceClickListener(ImageUploadActivity activity) {
        this.activity = activity;
    }
}
