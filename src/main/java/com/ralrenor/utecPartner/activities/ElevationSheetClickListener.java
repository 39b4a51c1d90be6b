/*
 * Handles a tap in the image-source bottom sheet. The tapped position indexes the activity's
 * pickerIntents: a camera-capture intent goes to launchCamera(2), and any other intent is started
 * for result with request code 1. The bottom sheet is then cancelled.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.List;

public final class ElevationSheetClickListener implements RecyclerViewClickListener {
    public final ExperienceThreedElevationActivity activity;

    public ElevationSheetClickListener(ExperienceThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int event) {
        List<Intent> list = activity.pickerIntents;
        // A null or empty intent list makes the tap do nothing, and the sheet stays open.
        if (list != null && list.size() > 0) {
            Intent intent = activity.pickerIntents.get(position);
            if (intent.getAction().equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                activity.launchCamera(2);
            } else {
                activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog dialog = activity.bottomSheetDialog;
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }
}
