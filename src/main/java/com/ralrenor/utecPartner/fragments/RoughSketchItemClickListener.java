/*
 * Starts the share or capture option picked from the rough-sketch bottom sheet and then cancels
 * the sheet.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class RoughSketchItemClickListener implements RecyclerViewClickListener {
    public final RoughSketchFragment fragment;

    public RoughSketchItemClickListener(RoughSketchFragment roughSketchFragment) {
        this.fragment = roughSketchFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int i2) {
        // A click on an empty intent list is ignored; otherwise position must be a valid index
        // into shareIntents.
        if (fragment.shareIntents.size() > 0) {
            Intent intent = fragment.shareIntents.get(position);
            String action = intent.getAction();
            // An intent without an action throws NullPointerException here.
            Objects.requireNonNull(action);
            // Image-capture intents go through the fragment's OpenCamera; others start with
            // request code 1, so their results come back to the fragment's onActivityResult.
            if (action.equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                fragment.OpenCamera();
            } else {
                fragment.startActivityForResult(intent, 1);
            }
            BottomSheetDialog bottomSheetDialog = fragment.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
