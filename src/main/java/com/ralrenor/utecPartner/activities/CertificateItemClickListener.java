/*
 * Turns a click in the certificate image list into an action on ExpertProfessionalDetailsActivity;
 * action codes other than the three handled do nothing. The retry path resets the failed entry,
 * refreshes the list on the UI thread, and then starts a fresh compress-and-upload of the same
 * file. The result of that upload goes to ExpertUploadFileListener.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.webkit.MimeTypeMap;

import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Certificate image list clicks on ExpertProfessionalDetailsActivity, by the adapter's action
 * codes: ATTACH_IMAGE adds an image through the picker sheet, CLEAR_IMAGE asks to delete the image
 * at the position, RETRY_IMAGE restarts its failed upload.
 */
public final class CertificateItemClickListener implements RecyclerViewClickListener {
    public final ExpertProfessionalDetailsActivity activity;

    public CertificateItemClickListener(ExpertProfessionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        if (action == ClickAction.ATTACH_IMAGE) {
            activity.showPickerBottomSheet();
        } else if (action == ClickAction.CLEAR_IMAGE) {
            // The delete confirmation is raised by calling the dialog listener's onClick directly
            // with the clicked position.
            new ConfirmDeleteDialogClickListener(activity, position).onClick(view);
        } else if (action == ClickAction.RETRY_IMAGE) {
            // An out-of-range position, or any failure while starting the upload, is caught here
            // and only printed.
            try {
                UploadFileModal failed = activity.certificateFiles.get(position);
                // The failed entry's upload URL and failure flag are blanked before the refresh,
                // so the list redraws it from the reset values.
                failed.setUploadURL("");
                failed.setIsUploadFailed("");
                activity.runOnUiThread(new AdapterRefreshRunnable(activity));
                // A new model copies the path, name, URI and id of the failed one. Its extension
                // is taken from the URI: a URI ending in "cert.jpg" gives "jpg".
                UploadFileModal uploadFileModal = new UploadFileModal();
                uploadFileModal.setIsUploadFailed("");
                uploadFileModal.setUploadURL("");
                uploadFileModal.setFilePath(failed.getFilePath());
                uploadFileModal.setFileName(failed.getFileName());
                uploadFileModal.setFileUri(failed.getFileUri());
                uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(failed.getFileUri()));
                uploadFileModal.setId(failed.getId());
                // An empty extension skips the upload and leaves only the reset entry in the list.
                if (!uploadFileModal.getFileExtension().isEmpty()) {
                    UploadFile uploadFile = new UploadFile(activity, uploadFileModal, UploadFile.ModuleName.PROFESSIONAL_DETAILS);
                    uploadFile.compressAndUpload();
                    uploadFile.setUploadFileListeners(new ExpertUploadFileListener(activity));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
