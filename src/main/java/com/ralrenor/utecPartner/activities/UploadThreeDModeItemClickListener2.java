/*
 * Launches the source picked from the upload bottom sheet, then cancels the sheet. The camera goes
 * through the activity's launchCamera with code 3; any other intent is started for a result with
 * request code 4.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class UploadThreeDModeItemClickListener2 implements RecyclerViewClickListener {
    public final UploadThreeDModeActivity activity;

    public UploadThreeDModeItemClickListener2(UploadThreeDModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        // With an empty list nothing runs and the sheet stays open. Otherwise position must be a
        // valid index into intent_list.
        if (activity.intent_list.size() > 0) {
            Intent intent = activity.intent_list.get(position);
            // An intent without an action makes requireNonNull throw.
            if (Objects.requireNonNull(intent.getAction()).equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                activity.launchCamera(3);
            } else {
                activity.startActivityForResult(intent, 4);
            }
            BottomSheetDialog bottomSheetDialog = activity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
