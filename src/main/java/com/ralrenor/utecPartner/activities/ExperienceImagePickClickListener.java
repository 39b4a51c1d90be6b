/*
 * Handles a tap on one entry of the image-source picker shown in a bottom sheet. The tapped
 * position indexes the activity's pickerIntents. A camera intent goes to launchCamera, any other
 * intent is started for a result, and then the sheet is cancelled.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class ExperienceImagePickClickListener implements RecyclerViewClickListener {

    public final ExperienceThreedElevationActivity activity;

    public ExperienceImagePickClickListener(ExperienceThreedElevationActivity experienceActivity) {
        this.activity = experienceActivity;
    }

    @Override
    public final void onRecyclerItemClick(View itemView, int position, int resId) {
        // When pickerIntents is empty, the tap does nothing and the sheet stays open.
        if (activity.pickerIntents.size() > 0) {
            Intent intent = activity.pickerIntents.get(position);
            String action = intent.getAction();
            Objects.requireNonNull(action);
            // Camera capture is matched on the intent action, ignoring case. Other intents start
            // with request code 6, which comes back to the activity's onActivityResult.
            if (action.equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                activity.launchCamera(5);
            } else {
                activity.startActivityForResult(intent, 6);
            }

            BottomSheetDialog bottomSheetDialog = activity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }

}
