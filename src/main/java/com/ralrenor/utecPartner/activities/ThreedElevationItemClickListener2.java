/*
 * Handles a tap in the elevation screen's app chooser sheet. A camera entry calls openCamera with
 * 3, and any other entry is launched for a result with request code 4. The sheet is then
 * cancelled.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.List;

public final class ThreedElevationItemClickListener2 implements RecyclerViewClickListener {
    public final ThreedElevationActivity activity;

    public ThreedElevationItemClickListener2(ThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        List<Intent> intents = this.activity.appIntents;
        // A null or empty list makes the tap do nothing and leaves the sheet open.
        if (intents != null && intents.size() > 0) {
            Intent intent = this.activity.appIntents.get(i);
            // The action match ignores case; an intent without an action would throw here.
            if (intent.getAction().equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                this.activity.openCamera(3);
            } else {
                this.activity.startActivityForResult(intent, 4);
            }
            BottomSheetDialog dialog = this.activity.bottomSheetDialog;
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }
}
