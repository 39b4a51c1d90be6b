/*
 * Handles a tap in the share-option list of HomePlanEntryDetailActivity: it starts the Intent at
 * the tapped position, then cancels the bottom sheet if one exists. Only the position argument i
 * is used, as an index into shareIntents.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.List;

public final class HomePlanIntentClickListener implements RecyclerViewClickListener {
    public final HomePlanEntryDetailActivity activity;

    public HomePlanIntentClickListener(HomePlanEntryDetailActivity homePlanEntryDetailActivity) {
        this.activity = homePlanEntryDetailActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        List<Intent> list = activity.shareIntents;
        // A null or empty shareIntents makes the tap do nothing, and the bottom sheet stays open.
        if (list != null && list.size() > 0) {
            Intent intent = activity.shareIntents.get(i);
            // A camera-capture intent is routed through launchCamera(2) instead of being started
            // directly. Every other intent is started for a result with request code 1.
            if (intent.getAction().equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                activity.launchCamera(2);
            } else {
                activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog bottomSheetDialog = activity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
