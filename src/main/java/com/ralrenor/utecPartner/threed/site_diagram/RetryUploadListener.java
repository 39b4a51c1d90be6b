package com.ralrenor.utecPartner.threed.site_diagram;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

/**
 * Dismisses the dialog and shows the options for the selected file.
 */
public final class RetryUploadListener implements View.OnClickListener {

    public final SiteDiagramActivity3D activity; // activity
    public final Dialog dialog;    // dialog
    public final int position; // position
    public final Uri uri;  // imageUri

    /**
     * Constructor
     *
     * @param activity activity
     * @param dialog   dialog
     * @param position position
     * @param uri      imageUri
     */
    public RetryUploadListener(SiteDiagramActivity3D activity, Dialog dialog, int position, Uri uri) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        // The zoom dialog closes first, then the options for the same position and URI are shown.
        // No upload starts here.
        dialog.dismiss();
        activity.showFileOptions(position, uri);
    }
}
