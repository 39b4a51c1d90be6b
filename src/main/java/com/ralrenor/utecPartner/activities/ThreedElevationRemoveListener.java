/*
 * Handles confirmation of removing a drawing in ThreedElevationActivity. The image and its path at
 * the same position leave their parallel lists, the adapter is refreshed, the dialog closes, and
 * then the sample view's visibility is recomputed.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/** Removes the image at the given position and updates the sample visibility. */
public final class ThreedElevationRemoveListener implements View.OnClickListener {
    public final com.ralrenor.utecPartner.activities.ThreedElevationActivity activity;
    public final int position;
    public final Dialog dialog;

    public ThreedElevationRemoveListener(ThreedElevationActivity activity,
                                  int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        com.ralrenor.utecPartner.activities.ThreedElevationActivity activity = this.activity;
        int position = this.position;
        android.app.Dialog dialog = this.dialog;
        // drawingImages and drawingPaths are index-aligned, so both lose the same position. A
        // position beyond either list's end throws IndexOutOfBoundsException.
        activity.drawingImages.remove(position);
        activity.drawingPaths.remove(position);
        activity.drawingImageAdapter.notifyDataSetChanged();
        dialog.dismiss();
        // Called after the removal, so it sees the list sizes as they are after the drawing is
        // gone.
        activity.updateDrawingSampleVisibility();
    }
}
