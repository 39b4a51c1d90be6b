/*
 * Handles actions on the logo upload list, and acts only while the logo radio is checked. Action 4
 * opens a fixed-size confirmation dialog whose buttons dismiss it or delete the logo at the given
 * position, and it also cancels any open picker sheet. Action 3000 clears the row's URL and
 * failure flag, redraws the list and rebuilds an upload request from the row's file data. It
 * starts the upload only if an extension is found. If anything throws, it restores the row's
 * earlier values and shows the error as a toast.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.UploadLogoImageListener;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class LogoUploadListener implements UploadLogoImageListener {
    public final LogoViewHolder viewHolder;

    public LogoUploadListener(LogoViewHolder logoViewHolder) {
        this.viewHolder = logoViewHolder;
    }

    @Override
    public void onItemAction(View view, final int position, final int actionCode) {
        // 4: ask before removing the logo
        if (actionCode == 4) {
            // With the logo option unchecked, both actions are ignored.
            if (viewHolder.binding.radioUseLogo.isChecked()) {
                final Dialog dialog = new Dialog(viewHolder.activity);
                dialog.setContentView(R.layout.dialog_remove_logo);
                final Window window = dialog.getWindow();
                // The dialog is full width and sized to its content, and centred. Its transparent
                // window background lets the layout draw its own shape.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so the dialog only closes through one of its two buttons.
                dialog.setCancelable(false);
                ((TextView)dialog.findViewById(R.id.btn_cancel_remove_logo)).setOnClickListener((View.OnClickListener) new DialogDismissListener(dialog));
                ((TextView)dialog.findViewById(R.id.btn_remove_logo)).setOnClickListener((View.OnClickListener)new LogoDeleteClickListener(viewHolder, position, dialog));
                dialog.show();
                // The picker sheet is stored on the holder by the picker click listener and may
                // still be null when no picker was opened.
                final BottomSheetDialog bottomSheetDialog = viewHolder.bottomSheetDialog;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.cancel();
                }
            }
        }

        // 3000: upload the logo again
        if (actionCode == 3000) {
                if (viewHolder.binding.radioUseLogo.isChecked()) {
                    // Saved before clearing, so the catch block can put the row back as it was.
                    String previousUrl = null;
                    String previousFailed = null;
                    // Becomes true only after both fields are cleared. An exception from
                    // get(position) before that leaves the row untouched, and nothing is restored.
                    boolean cleared = false;
                    try {
                        previousUrl = viewHolder.uploadFiles.get(position).uploadURL;
                        previousFailed = viewHolder.uploadFiles.get(position).isUploadFailed;
                        // Clearing both fields makes the row redraw as not yet uploaded while the
                        // new upload runs.
                        viewHolder.uploadFiles.get(position).uploadURL = "";
                        viewHolder.uploadFiles.get(position).isUploadFailed = "";
                        cleared = true;
                        // The refresh is posted to the UI thread because adapter changes must
                        // happen there.
                        com.clevertap.android.sdk.Utils.runOnUiThread(new LogoAdapterRefreshTask(viewHolder));
                        // A fresh modal carries copies of the row's file data, so the upload has
                        // its own object rather than the list entry.
                        final UploadFileModal uploadFileModal = new UploadFileModal();
                        uploadFileModal.isUploadFailed = "";
                        uploadFileModal.uploadURL = "";
                        uploadFileModal.filePath = viewHolder.uploadFiles.get(position).filePath;
                        uploadFileModal.fileName = viewHolder.uploadFiles.get(position).fileName;
                        uploadFileModal.fileUri = viewHolder.uploadFiles.get(position).fileUri;
                        // For example, a uri ending in "/logo.png" gives "png", and one ending in
                        // "/1234" gives "".
                        uploadFileModal.fileExtension = MimeTypeMap.getFileExtensionFromUrl(viewHolder.uploadFiles.get(position).fileUri);
                        uploadFileModal.id = viewHolder.uploadFiles.get(position).id;
                        // The check data is updated before the upload starts, whether or not an
                        // upload follows.
                        viewHolder.updateCheckData("logo");

                        // getFileExtensionFromUrl gives an empty string when it finds no
                        // extension. In that case nothing is uploaded, but the row stays cleared.
                        // On any exception, such as a bad position, the row's earlier state is
                        // put back and the error is shown.
                        boolean b = uploadFileModal.fileExtension.length() > 0;
                        if (b) {
                            UploadFile uploadFile = new UploadFile(viewHolder.activity, uploadFileModal, UploadFile.ModuleName.INDEPENDENT_VR);
                            uploadFile.compressAndUpload();
                            // The listener is attached after compressAndUpload has been called.
                            uploadFile.setUploadFileListeners(new LogoViewHolderUploadListener(viewHolder));
                        }

                    } catch (Exception e) {
                        // This block runs only if the row was actually cleared, so a failed lookup
                        // never writes null values back.
                        if (cleared) {
                            viewHolder.uploadFiles.get(position).uploadURL = previousUrl;
                            viewHolder.uploadFiles.get(position).isUploadFailed = previousFailed;
                            com.clevertap.android.sdk.Utils.runOnUiThread(new LogoAdapterRefreshTask(viewHolder));
                        }
                        AndroidDesignHelper.showToast(viewHolder.activity, e.toString(), 3);
                }
            }
        }
    }
}
