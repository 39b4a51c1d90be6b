/*
 * Launches the app chosen from the activity's list of app intents, using the clicked position as
 * the index, then closes the chooser bottom sheet if there is one. A null or empty list makes the
 * click do nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.List;

public final class ThreedElevationItemClickListener implements RecyclerViewClickListener {
    public final ThreedElevationActivity activity;

    public ThreedElevationItemClickListener(ThreedElevationActivity threedElevationActivity) {
        this.activity = threedElevationActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        List<Intent> list = activity.appIntents;
        if (list != null && list.size() > 0) {
            // The position has to be a valid index into appIntents; an out-of-range value throws
            // here.
            Intent intent = activity.appIntents.get(i);
            // Every listed intent needs an action. Camera capture goes through openCamera(2);
            // any other app starts with request code 1.
            if (intent.getAction().equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                activity.openCamera(2);
            } else {
                activity.startActivityForResult(intent, 1);
            }
            // The sheet is cancelled only after a launch, and only when the list had entries.
            BottomSheetDialog bottomSheetDialog = activity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
