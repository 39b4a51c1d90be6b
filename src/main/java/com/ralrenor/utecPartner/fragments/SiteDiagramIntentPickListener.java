/*
 * Launches the source the user picks from the site-diagram share list, using the intent at the
 * picked position in the fragment's shareIntents.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class SiteDiagramIntentPickListener implements RecyclerViewClickListener {
    public final SiteDiagramFragment fragment;

    public SiteDiagramIntentPickListener(SiteDiagramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRecyclerItemClick(View v, int position, int resource) {
        // With an empty intent list the click is ignored. A non-empty list must contain the picked
        // position.
        if (fragment.shareIntents.size() > 0) {
            Intent intent = fragment.shareIntents.get(position);
            String action = intent.getAction();
            // An intent with no action makes requireNonNull throw NullPointerException here.
            Objects.requireNonNull(action);
            // The camera is opened by the fragment itself; other pickers are started directly
            if (action.equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                fragment.OpenCamera();
            } else {
                fragment.startActivityForResult(intent, 1);
            }
            // After launching, the bottom sheet is cancelled if one exists.
            BottomSheetDialog pickerDialog = fragment.bottomSheetDialog;
            if (pickerDialog != null) {
                pickerDialog.cancel();
            }
        }
    }
}
