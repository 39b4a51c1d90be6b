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
        ThreedElevationActivity threedElevationActivity = this.activity;
        List<Intent> list = threedElevationActivity.appIntents;
        // While the chooser list is empty, a click does nothing and the sheet stays open. Position
        // i must index appIntents.
        if (list != null && list.size() > 0) {
            Intent intent = threedElevationActivity.appIntents.get(i);
            // Every listed intent needs an action. Camera capture goes through openCamera(2);
            // any other app starts with request code 1.
            if (intent.getAction().equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                threedElevationActivity.openCamera(2);
            } else {
                threedElevationActivity.startActivityForResult(intent, 1);
            }
            // The picker sheet closes only after a launch.
            BottomSheetDialog bottomSheetDialog = threedElevationActivity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
