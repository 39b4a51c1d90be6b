package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.List;

/**
 * Handles a tap in the site-picture sheet opened by showGalleryAppSheet. i indexes shareIntents.
 * The camera entry goes through launchCamera(3); every other intent is started with request code
 * 4, the site-picture gallery result.
 */
public final class ImagePdfClickListener implements RecyclerViewClickListener {
    public final HomePlanEntryDetailActivity activity;

    public ImagePdfClickListener(HomePlanEntryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        List<Intent> list = activity.shareIntents;
        if (list != null && list.size() > 0) {
            Intent intent = list.get(i);
            if (intent.getAction().equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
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
