/*
 * Reacts to clicks in the business photo list of the expert personal details screen and works on
 * the activity's selectedPaths, uploadFiles, pendingDialog and statusText fields. A clear click
 * hands the position to the activity's delete dialog. An attach click checks the path count and
 * storage permission before it opens an image guideline dialog. A retry click resets the failed
 * entry, refreshes the list on the UI thread and starts a new compressed upload of the same file.
 */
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
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Handles clicks in the business photo list. Action CLEAR_IMAGE deletes an image, ATTACH_IMAGE adds
 * one, and RETRY_IMAGE retries an upload. Other codes do nothing.
 */
public final class ExpertPhotoClickListener implements RecyclerViewClickListener {
    /**
     * All list state lives on this activity; the listener keeps none of its own.
     */
    public final ExpertPersonalDetailsActivity activity;

    public ExpertPhotoClickListener(ExpertPersonalDetailsActivity expertPersonalDetailsActivity) {
        this.activity = expertPersonalDetailsActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        if (action != ClickAction.CLEAR_IMAGE) {
            if (action == ClickAction.ATTACH_IMAGE) {
                // A null list, or one already holding more than three paths, shows the image limit
                // toast. For example, with four paths the toast shows and no dialog opens, while
                // with three the permission check runs.
                if (activity.selectedPaths == null || activity.selectedPaths.size() > 3) {
                    AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.str_limit_exeed_image), 2);
                } else if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
                    activity.pendingDialog = new Dialog(activity);
                    activity.pendingDialog.setContentView(R.layout.activity_image_guidelines_kyc);
                    // The dialog is full screen, centred, has
                    // a transparent background, and closes on back or on an outside tap.
                    activity.pendingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    activity.pendingDialog.getWindow().setGravity(Gravity.CENTER);
                    activity.pendingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    activity.pendingDialog.setCancelable(true);
                    activity.pendingDialog.setCanceledOnTouchOutside(true);
                    // The continue_uploading text is stored on the activity, made visible and
                    // given a cancel listener bound to the activity.
                    activity.statusText = (TextView) activity.pendingDialog.findViewById(R.id.continue_uploading);
                    activity.statusText.setVisibility(View.VISIBLE);
                    activity.statusText.setOnClickListener(new ExpertDialogCancelListener(activity));
                    activity.pendingDialog.show();
                }
            } else if (action == ClickAction.RETRY_IMAGE) {
                try {
                    // The stored entry's upload URL and failure flag are both blanked first. The
                    // list is then refreshed through runOnUiThread so the change is drawn from the
                    // main thread.
                    activity.uploadFiles.get(position).setUploadURL("");
                    activity.uploadFiles.get(position).setIsUploadFailed("");
                    activity.runOnUiThread(new AdapterRefreshRunnable2(activity));
                    // A fresh UploadFileModal copies path, name, URI and id from the entry, with a
                    // blank URL and failure flag, and takes its extension from the URI via
                    // MimeTypeMap.
                    UploadFileModal uploadFileModal = new UploadFileModal();
                    uploadFileModal.setIsUploadFailed("");
                    uploadFileModal.setUploadURL("");
                    uploadFileModal.setFilePath(activity.uploadFiles.get(position).getFilePath());
                    uploadFileModal.setFileName(activity.uploadFiles.get(position).getFileName());
                    uploadFileModal.setFileUri(activity.uploadFiles.get(position).getFileUri());
                    uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(activity.uploadFiles.get(position).getFileUri()));
                    uploadFileModal.setId(activity.uploadFiles.get(position).getId());
                    // If MimeTypeMap finds no extension, no upload starts, though the entry has
                    // already been reset and redrawn.
                    if (!uploadFileModal.getFileExtension().isEmpty()) {
                        UploadFile uploadFile = new UploadFile(activity, uploadFileModal, UploadFile.ModuleName.BUSINESS_DETAILS);
                        uploadFile.compressAndUpload();
                        // Upload results go to ExpertPersonalDetailsUploadListener, which is
                        // attached right after compressAndUpload is called.
                        uploadFile.setUploadFileListeners(new ExpertPersonalDetailsUploadListener(activity));
                    }
                } catch (Exception e) {
                    // Any exception thrown during the retry is only printed; the click then has no
                    // other effect.
                    e.printStackTrace();
                }
            }
        } else {
            // The delete flow, including any confirmation, is left to the activity's
            // showDeleteImageDialog.
            activity.showDeleteImageDialog(position);
        }
    }
}
