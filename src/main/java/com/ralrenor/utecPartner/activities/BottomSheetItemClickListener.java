/*
 * Handles a tap in the bottom-sheet list of picker intents on ExperienceThreedElevationActivity.
 * The tapped intent is either launched as a camera capture or started for a result, and then the
 * sheet is cancelled.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.List;

public final class BottomSheetItemClickListener implements RecyclerViewClickListener {
    public final ExperienceThreedElevationActivity activity;

    public BottomSheetItemClickListener(ExperienceThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int x, int y) {
        // Taps are ignored when pickerIntents is null or empty. The position x is the index into
        // the list, so tapping position 1 launches the second intent.
        List<Intent> options = activity.pickerIntents;
        if (options != null && options.size() > 0) {
            final Intent option = activity.pickerIntents.get(x);
            if (option.getAction().equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                activity.launchCamera(3);
            } else {
                activity.startActivityForResult(option, 4);
            }
            BottomSheetDialog dialog = activity.bottomSheetDialog;
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }
}
