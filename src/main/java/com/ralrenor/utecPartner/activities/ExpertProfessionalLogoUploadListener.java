/*
 * Handles actions on a logo item of the professional details screen. The action code in i2 picks
 * the case, and i is the position in the activity's logoFiles. Code 4 shows a remove-logo
 * confirmation dialog wired to cancel and remove handlers, then closes the picker bottom sheet.
 * Code 3000 resets that file's upload state and sends it through a new compress-and-upload run.
 * Any other code does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;

import java.util.Objects;

public final class ExpertProfessionalLogoUploadListener implements UploadLogoImageListener {
    public final ExpertProfessionalDetailsActivity activity;

    public ExpertProfessionalLogoUploadListener(ExpertProfessionalDetailsActivity expertProfessionalDetailsActivity) {
        this.activity = expertProfessionalDetailsActivity;
    }

    @Override
    public final void onItemAction(View view, int i, int i2) {
        Objects.requireNonNull(activity);
        if (i2 == 4) {
            final Dialog dialog = new Dialog(activity);
            // Content is set first because both buttons are looked up inside
            // R.layout.dialog_remove_logo; both handlers get this dialog, and the remove handler
            // also gets position i.
            dialog.setContentView(R.layout.dialog_remove_logo);
            AppHelpers.showDialogWithCancelable(Color.TRANSPARENT, AppHelpers.configureDialogWindow(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER), dialog, false, R.id.btn_cancel_remove_logo).setOnClickListener(new DismissDialogClickListener5(activity, dialog));
            dialog.findViewById(R.id.btn_remove_logo).setOnClickListener(new FileUploadRemoveClickListener(activity, i, dialog));
            dialog.show();
            // The picker sheet may not exist, hence the null check before cancelling it.
            final BottomSheetDialog bottomSheetDialog = activity.pickerBottomSheet;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        } else if (i2 == 3000) {
            try {
                // Clearing the URL and failed flag before the refresh lets the list redraw the
                // item without its earlier result; an out-of-range index or any other exception is
                // only printed.
                activity.logoFiles.get(i).setUploadURL("");
                activity.logoFiles.get(i).setIsUploadFailed("");
                activity.runOnUiThread(new ExpertListRefreshRunnable(activity));
                UploadFileModal uploadFileModal = new UploadFileModal();
                uploadFileModal.setIsUploadFailed("");
                uploadFileModal.setUploadURL("");
                uploadFileModal.setFilePath(activity.logoFiles.get(i).getFilePath());
                uploadFileModal.setFileName(activity.logoFiles.get(i).getFileName());
                uploadFileModal.setFileUri(activity.logoFiles.get(i).getFileUri());
                uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(activity.logoFiles.get(i).getFileUri()));
                uploadFileModal.setId(activity.logoFiles.get(i).getId());
                activity.updateSubmitState();
                // MimeTypeMap returns an empty string when it finds no extension in the URI, and
                // in that case no upload is started.
                if (!uploadFileModal.getFileExtension().isEmpty()) {
                    final UploadFile uploadFile = new UploadFile(activity, uploadFileModal, UploadFile.ModuleName.PROFESSIONAL_DETAILS);
                    uploadFile.compressAndUpload();
                    uploadFile.setUploadFileListeners(new ExpertUploadFileListener(activity));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
