/*
 * Opens the file at the current position of the promo code request screen in a full-screen viewer.
 * A name containing ".pdf" anywhere goes to the PDF thumbnail activity, and any other name to the
 * image dialog activity. Both viewers get the URL under image_zoom and start with
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class ShowImageOrPdfClickListener implements View.OnClickListener {
    public final RequestServicePromocodeActivity activity;

    public ShowImageOrPdfClickListener(RequestServicePromocodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null or empty name list falls through to the image viewer. Both branches read
        // imageUrls at currentPosition.
        if (activity.imageNames != null && activity.imageNames.size() > 0 && activity.imageNames.get(activity.currentPosition).contains(".pdf")) {
            Intent intent = new Intent(activity, ShowPDFThumbnailActivity.class);
            intent.putExtra("image_zoom", activity.imageUrls.get(activity.currentPosition));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, ShowImageDialogActivity.class);
            intent.putExtra("image_zoom", activity.imageUrls.get(activity.currentPosition));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
