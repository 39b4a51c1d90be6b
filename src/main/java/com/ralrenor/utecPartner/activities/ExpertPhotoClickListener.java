package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * Handles clicks in the business photo list. Action 4 deletes an image, 6 adds one, and 3000
 * retries an upload. Other codes do nothing.
 */
public final class ExpertPhotoClickListener implements RecyclerViewClickListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertPhotoClickListener(ExpertPersonalDetailsActivity expertPersonalDetailsActivity) {
        this.activity = expertPersonalDetailsActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        ExpertPersonalDetailsActivity expertPersonalDetailsActivity = this.activity;
        if (action != 4) {
            if (action == 6) {
                // Adding is refused when selectedPaths is null or holds more than three paths, for
                // example four. With three or fewer, it goes on.
                if (expertPersonalDetailsActivity.selectedPaths == null || expertPersonalDetailsActivity.selectedPaths.size() > 3) {
                    AndroidDesignHelper.showStatusToast(expertPersonalDetailsActivity, expertPersonalDetailsActivity.getResources().getString(R.string.str_limit_exeed_image), 2);
                } else if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(expertPersonalDetailsActivity)) {
                    // The guideline dialog opens only when canProceed allows it; otherwise this
                    // click does nothing.
                    expertPersonalDetailsActivity.pendingDialog = new Dialog(expertPersonalDetailsActivity);
                    expertPersonalDetailsActivity.pendingDialog.setContentView(R.layout.activity_image_guidelines_kyc);
                    // The dialog is full screen, centred, has
                    // a transparent background, and closes on back or on an outside tap.
                    expertPersonalDetailsActivity.pendingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    expertPersonalDetailsActivity.pendingDialog.getWindow().setGravity(Gravity.CENTER);
                    expertPersonalDetailsActivity.pendingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    expertPersonalDetailsActivity.pendingDialog.setCancelable(true);
                    expertPersonalDetailsActivity.pendingDialog.setCanceledOnTouchOutside(true);
                    expertPersonalDetailsActivity.statusText = (TextView) expertPersonalDetailsActivity.pendingDialog.findViewById(R.id.continue_uploading);
                    expertPersonalDetailsActivity.statusText.setVisibility(View.VISIBLE);
                    expertPersonalDetailsActivity.statusText.setOnClickListener(new ExpertDialogCancelListener(expertPersonalDetailsActivity));
                    expertPersonalDetailsActivity.pendingDialog.show();
                }
            } else if (action == 3000) {
                // A bad position or missing file data ends the retry in the catch, where the
                // exception is only logged.
                try {
                    // The item's URL and failure flag are cleared and the list is redrawn before
                    // the upload restarts, so the item no longer shows as failed.
                    expertPersonalDetailsActivity.uploadFiles.get(position).setUploadURL("");
                    expertPersonalDetailsActivity.uploadFiles.get(position).setIsUploadFailed("");
                    expertPersonalDetailsActivity.runOnUiThread(new AdapterRefreshRunnable2(expertPersonalDetailsActivity));
                    UploadFileModal uploadFileModal = new UploadFileModal();
                    uploadFileModal.setIsUploadFailed("");
                    uploadFileModal.setUploadURL("");
                    uploadFileModal.setFilePath(expertPersonalDetailsActivity.uploadFiles.get(position).getFilePath());
                    uploadFileModal.setFileName(expertPersonalDetailsActivity.uploadFiles.get(position).getFileName());
                    uploadFileModal.setFileUri(expertPersonalDetailsActivity.uploadFiles.get(position).getFileUri());
                    uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(expertPersonalDetailsActivity.uploadFiles.get(position).getFileUri()));
                    uploadFileModal.setId(expertPersonalDetailsActivity.uploadFiles.get(position).getId());
                    // getFileExtensionFromUrl returns an empty string when no extension is found.
                    // The retry is then skipped, leaving the item cleared but not uploading.
                    if (!uploadFileModal.getFileExtension().isEmpty()) {
                        UploadFile uploadFile = new UploadFile(expertPersonalDetailsActivity, uploadFileModal, UploadFile.ModuleName.BUSINESS_DETAILS);
                        uploadFile.compressAndUpload();
                        uploadFile.setUploadFileListeners(new ExpertPersonalDetailsUploadListener(expertPersonalDetailsActivity));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            expertPersonalDetailsActivity.showDeleteImageDialog(position);
        }
    }
}
