package com.ralrenor.utecPartner.threed.site_diagram;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

/**
 * Marks an image as deleted and removes it from the lists. Change the UI visibility as needed.
 */
public final class DeleteImageListener implements View.OnClickListener {

    public final SiteDiagramActivity3D activity;  // activity
    public final Uri uri;  // imageUri
    public final int position; // position
    public final Dialog dialog;    // dialog


    /**
     * Constructor
     *
     * @param activity activtiy
     * @param uri      imageUri
     * @param position position
     * @param dialog   dialog
     */
    public DeleteImageListener(SiteDiagramActivity3D activity, Uri uri, int position, Dialog dialog) {
        this.activity = activity;
        this.uri = uri;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Draft entries are flagged rather than removed, so a later draft save can leave them out.
        // Every entry whose path matches the URI, ignoring case, is flagged.
        for (final SaveDraftImageUpload data : activity.saveDraftImageList) {
            if (data.getPath().equalsIgnoreCase(uri.toString())){
                data.setIsDeleted(1);
            }
        }
        // imageUriList and uploadFileList are removed at the same index, so the two lists must
        // stay index-aligned.
        activity.imageUriList.remove(position);
        activity.uploadFileList.remove(position);
        activity.imageAdapter.notifyDataSetChanged();
        // With one entry or none left, the next arrow is disabled through clickable, drawable and
        // enabled together.
        if (activity.imageUriList.size() <= 1) {
            activity.binding.nextArrow.setClickable(false);
            activity.binding.nextArrow.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_right_arrow_circle_disabled));
            activity.binding.nextArrow.setEnabled(false);
        }
        dialog.dismiss();

    }
}
