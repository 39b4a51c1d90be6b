package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.webkit.MimeTypeMap;

import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * Certificate image list clicks on ExpertProfessionalDetailsActivity, by the adapter's action
 * codes: 6 adds an image through the picker sheet, 4 asks to delete the image at the position,
 * 3000 restarts its failed upload.
 */
public final class CertificateItemClickListener implements RecyclerViewClickListener {
    public final ExpertProfessionalDetailsActivity activity;

    public CertificateItemClickListener(ExpertProfessionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        if (action == 6) {
            activity.showPickerBottomSheet();
        } else if (action == 4) {
            new ConfirmDeleteDialogClickListener(activity, position).onClick(view);
        } else if (action == 3000) {
            try {
                UploadFileModal failed = activity.certificateFiles.get(position);
                failed.setUploadURL("");
                failed.setIsUploadFailed("");
                activity.runOnUiThread(new AdapterRefreshRunnable(activity));
                UploadFileModal uploadFileModal = new UploadFileModal();
                uploadFileModal.setIsUploadFailed("");
                uploadFileModal.setUploadURL("");
                uploadFileModal.setFilePath(failed.getFilePath());
                uploadFileModal.setFileName(failed.getFileName());
                uploadFileModal.setFileUri(failed.getFileUri());
                uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(failed.getFileUri()));
                uploadFileModal.setId(failed.getId());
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
