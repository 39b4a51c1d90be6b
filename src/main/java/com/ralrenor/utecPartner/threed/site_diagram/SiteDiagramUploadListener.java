/*
 * Updates the site diagram tiles when an upload ends, finding the tile by its id on the UI thread.
 * Success marks the tile done, replaces its local URI with the uploaded URL at the same index of
 * imageUriList, adds a picture to saveDraftImageList and refreshes the Next arrow. Failure only
 * marks the tile as failed. If no tile has the id, for example after it was removed, nothing
 * changes.
 */
package com.ralrenor.utecPartner.threed.site_diagram;

import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

/**
 * Applies an upload result to the tile whose id matches. A finished upload is shown by its URL
 * and joins the pictures that the draft saves.
 */
public final class SiteDiagramUploadListener implements UploadFileListener {
    public final SiteDiagramActivity3D activity;

    public SiteDiagramUploadListener(SiteDiagramActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final UploadFileModal uploadFileModal, final int id) {
        activity.runOnUiThread(() -> {
            for (int j = 0; j < activity.uploadFileList.size(); j++) {
                UploadFileModal tile = activity.uploadFileList.get(j);
                if (tile.getId() == id) {
                    tile.setIsUploadFailed("false");
                    tile.setIsUploading(false);
                    tile.setUploadURL(uploadFileModal.getUploadURL());
                    tile.setFileName(uploadFileModal.getFileName());
                    // j is valid for imageUriList too because the activity keeps both lists
                    // parallel.
                    activity.imageUriList.set(j, uploadFileModal.getUploadURL());
                    SaveDraftImageUpload picture = new SaveDraftImageUpload();
                    picture.setPath(uploadFileModal.getUploadURL());
                    picture.setFileName(uploadFileModal.getFileName());
                    // The upload id, as text, becomes the picture's unique id.
                    picture.setUniqueId(String.valueOf(id));
                    picture.setIsDeleted(0);
                    activity.saveDraftImageList.add(picture);
                    activity.imageAdapter.notifyDataSetChanged();
                    activity.updateNextArrow();
                    break;
                }
            }
        });
    }

    @Override
    public void onFailed(final UploadFileModal uploadFileModal, final int id) {
        activity.runOnUiThread(() -> {
            for (UploadFileModal tile : activity.uploadFileList) {
                if (tile.getId() == id) {
                    tile.setIsUploadFailed("true");
                    // A failed tile stays in both lists but adds nothing to the saved pictures.
                    tile.setIsUploading(false);
                    activity.imageAdapter.notifyDataSetChanged();
                    break;
                }
            }
        });
    }
}
