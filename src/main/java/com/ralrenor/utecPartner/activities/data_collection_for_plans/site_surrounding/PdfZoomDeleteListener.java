package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.app.Dialog;
import android.view.View;

/**
 * Delete in the zoomed view of an outside image: closes the zoom dialog and asks to confirm deleting
 * the image at that row.
 */
public final class PdfZoomDeleteListener implements View.OnClickListener {
    public final ImageUploadActivity activity;
    public final Dialog dialog;
    public final int position;
    public final String imageUrl;

    public PdfZoomDeleteListener(ImageUploadActivity activity, Dialog dialog, int position, String imageUrl) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.showOutsideDeleteDialog(position, imageUrl);
    }
}
