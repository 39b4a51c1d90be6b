/*
 * Deletes one site diagram from TwodSiteDiagramConfirmActivity once the user confirms in a dialog.
 * Draft uploads whose path matches the URI are flagged as deleted and stay in draftImageUploads.
 * The URI and file model at the given position are dropped from the activity's parallel lists, the
 * adapter is refreshed and the submit button state is updated.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.net.Uri;

import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

public final class SiteDiagramDeleteClickListener implements android.view.View.OnClickListener {
    public final TwodSiteDiagramConfirmActivity activity;
    public final Uri uri;
    public final int position;
    public final Dialog dialog;

    public SiteDiagramDeleteClickListener(TwodSiteDiagramConfirmActivity activity,
                                   Uri uri, int position, Dialog dialog) {
        this.activity = activity;
        this.uri = uri;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View view) {
        int position = this.position;
        // Matching ignores case, and every matching upload is flagged, not only the first.
        for (SaveDraftImageUpload imageUpload : activity.draftImageUploads) {
            if (imageUpload.getPath().equalsIgnoreCase(uri.toString())) {
                imageUpload.setIsDeleted(1);
            }
        }
        // fileUris and fileModels are index-aligned, so both must lose the same position to stay
        // matched.
        activity.fileUris.remove(position);
        activity.fileModels.remove(position);
        activity.adapter.notifyDataSetChanged();
        // Submit stays enabled only while more than one URI remains. For example, deleting from
        // three down to two keeps it on, and deleting down to one turns it off.
        activity.updateSubmitButton(activity.fileUris.size()>1);
        dialog.dismiss();
    }
}
