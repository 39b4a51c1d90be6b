/*
 * Handles a tap on an item in the image-source picker sheet by launching the matching intent for a
 * result and then closing the sheet. The camera entry is replaced by a new capture intent that
 * writes into a file the activity creates, shared through a FileProvider, and is started with
 * request code 2; every other entry launches its own intent with request code 1.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class ProfessionalIntentClickListener implements RecyclerViewClickListener {
    public final ExpertProfessionalDetailsActivity activity;

    @Override
    public final void onRecyclerItemClick(final View view, final int position, final int viewType) {
        // An empty list ignores the tap, and the sheet stays open.
        if (activity.pickerIntents.size() > 0) {
            // The item position must index pickerIntents, so the list order has to match the order
            // of the displayed items.
            final Intent intent = activity.pickerIntents.get(position);
            final String action = intent.getAction();
            // An intent without an action throws NullPointerException here instead of being
            // launched.
            Objects.requireNonNull(action);
            if (action.equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                // Must run first so activity.createImage holds the target file when the URI is
                // built below.
                activity.createImageFile();
                final Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no app can handle the capture, nothing is launched, but the sheet is still
                // cancelled below.
                if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // The authority is the package name plus ".fileprovider", which must match the
                    // provider the app declares.
                    cameraIntent.putExtra("output", FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileprovider", activity.createImage));
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivityForResult(cameraIntent, 2);
                }
            }
            else {
                activity.startActivityForResult(intent, 1);
            }
            final BottomSheetDialog dialog = activity.pickerBottomSheet;
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }

    public ProfessionalIntentClickListener(final ExpertProfessionalDetailsActivity activity) {
        this.activity = activity;
    }
}
