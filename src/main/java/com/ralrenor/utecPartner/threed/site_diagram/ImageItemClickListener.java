/*
 * Handles clicks on the site-diagram file list, using the click type to pick one of three actions.
 * Viewing sends document types to the activity's file options, and opens a zoom popup for anything
 * else. Attaching opens a bottom sheet of picker apps. Before that, on API 30 and above, it
 * removes file-manager entries from both the activity's app list and its intent list. Retrying
 * resets an entry in uploadFileList and uploads a copy of it again, with SiteDiagramUploadListener
 * as the upload listener. Every action reads and writes the activity's lists directly, so the
 * lists must stay index-aligned with the adapter positions.
 */
package com.ralrenor.utecPartner.threed.site_diagram;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.utils.PDFHelper;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Listener to handle click action on RecyclerView.
 */
public final class ImageItemClickListener implements RecyclerViewClickListener {

    /**
     * The activity whose lists, dialogs and adapters every action reads and changes.
     */
    public final SiteDiagramActivity3D activity;

    /**
     * Holds only the activity. Each click reads its lists fresh, so the listener sees any change
     * made since it was built.
     */
    public ImageItemClickListener(SiteDiagramActivity3D activity){
        this.activity=activity;
    }

    /**
     * The type selects the action: CLEAR_IMAGE views a file, ATTACH_IMAGE adds one, and RETRY_IMAGE
     * retries an upload. Any other type is ignored.
     */
    @Override
    public void onRecyclerItemClick(View view, int position, int type) {
        switch (type) {
            // view the selected file
            case ClickAction.CLEAR_IMAGE: {
                // Position indexes imageUriList directly, so it must match the adapter's order.
                final Uri imageUri = Uri.parse(activity.imageUriList.get(position));
                ContentResolver cR = activity.getContentResolver();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String imageType = mime.getExtensionFromMimeType(cR.getType(imageUri));
                if(activity.imageUriList.get(position).contains(".pdf")|| activity.imageUriList.get(position).contains(".dwg")|| activity.imageUriList.get(position).contains(".dxf")|| activity.imageUriList.get(position).contains(".zip")|| activity.imageUriList.get(position).contains(".3ds")|| activity.imageUriList.get(position).contains(".skp")) {
                    activity.showFileOptions(position, imageUri);
                } else {
                    // A known document type opens the file options. Any other type, or a null
                    // type, opens the zoom popup.
                    if (imageType != null && (imageType.contains("dwg") || imageType.contains("dxf") || imageType.contains("pdf")|| imageType.contains("zip")||imageType.contains("3ds")||imageType.contains("skp"))) {
                        activity.showFileOptions(position, imageUri);
                    } else {
                        final String attachment = activity.imageUriList.get(position);
                        final Dialog dialog = new Dialog(activity);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.popup_zoom_image);
                        // A transparent window background lets the popup layout's own shape show.
                        // Gravity is set after show, on the window that now exists.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                        dialog.getWindow().setGravity(Gravity.CENTER);
                        final LinearLayout closeDialog = dialog.findViewById(R.id.close_linear);
                        final ImageView imageView = dialog.findViewById(R.id.sample_image);
                        final TextView deleteImageText = dialog.findViewById(R.id.delete_image_text);
                        // A trimmed string containing ".pdf" is rendered to a bitmap through
                        // PDFHelper and loaded with Glide. Any other non-empty string goes to
                        // Picasso as a URL. An empty string loads nothing and leaves the image
                        // view as the layout defines it.
                        if (attachment.trim().contains(".pdf")){
                            PDFHelper pdfHelper =new PDFHelper();
                            Glide.with(activity).asBitmap().load(pdfHelper.renderPdfToBitmap(Uri.parse(attachment.trim()),activity)).placeholder(R.drawable.no_image_placeholder).into(imageView);
                        }else if (!TextUtils.isEmpty(attachment.trim())) {
                            Picasso.get().load(attachment).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(imageView);
                        }
                        closeDialog.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                        // The delete text does not remove anything here. RetryUploadListener
                        // closes this popup and opens the activity's file options for the same
                        // position and URI.
                        deleteImageText.setOnClickListener(new RetryUploadListener(activity,dialog,position,imageUri));
                    }
                }
                break;
            }
            // add a new file, at most ten
            case ClickAction.ATTACH_IMAGE: {
                // A null list, or one with more than ten entries, shows the limit toast. At
                // exactly ten the sheet still opens.
                if (activity.imageUriList != null && activity.imageUriList.size()<=10) {
                    // When the permission check returns false, no sheet opens on this click.
                    if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
                        activity.bottomSheetDialog = new BottomSheetDialog(activity, R.style.mydialog);
                        @SuppressLint("InflateParams") final View sheetView = LayoutInflater.from(activity).inflate(R.layout.dialog_box_image_pdf_list, null);
                        activity.bottomSheetDialog.setContentView(sheetView);
                        activity.bottomSheetDialog.show();
                        activity.fileAppsRecyclerView = sheetView.findViewById(R.id.lst_selct_file_apps);
                        try {
                            // The filter runs only on API 30 and above. It drops picker apps whose
                            // names contain "Manager", "manager", "files" or "Files".
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // The loop runs backwards so removals don't shift entries that are
                                // not yet visited. Example: [Camera, Files, Gallery] keeps Gallery
                                // at i=2, removes Files at i=1 and leaves [Camera, Gallery]. The
                                // removal changes the activity's lists, so later opens see the
                                // shorter lists.
                                for (int i = activity.imagePdfAppList.size() - 1; i >= 0; i--) {
                                    final ImagePdfDb pickerApp = activity.imagePdfAppList.get(i);
                                    if (pickerApp.getAppname().contains("Manager")||pickerApp.getAppname().contains("manager")||pickerApp.getAppname().contains("files")||pickerApp.getAppname().contains("Files")){
                                        // The intent is removed first, at the index the app has
                                        // while it is still in the list. This keeps
                                        // pickerIntentList aligned with imagePdfAppList, which
                                        // ImagePickerOptionListener indexes by position.
                                        activity.pickerIntentList.remove(activity.imagePdfAppList.indexOf(pickerApp));
                                        activity.imagePdfAppList.remove(pickerApp);
                                    }
                                }
                            }
                        }catch (Exception e){
                            Log.e("CustomImagePdfAdapter", "CustomImagePdfAdapter: " + e.getMessage());
                        }
                        // A new adapter is built on each open, from the lists as they stand after
                        // filtering.
                        activity.imagePdfAdapter = new CustomImagePdfAdapter(activity.imagePdfAppList, activity.pickerItemList, activity);
                        activity.fileAppsRecyclerView.setAdapter(activity.imagePdfAdapter);
                        activity.imagePdfAdapter.notifyDataSetChanged();
                        activity.bottomSheetDialog.setOnCancelListener(dialog -> activity.bottomSheetDialog.cancel());
                        activity.bottomSheetDialog.setCanceledOnTouchOutside(true);
                    }
                } else {
                    AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.msg_no_upload_more_than_ten_file));
                }
                break;

            }
            // upload the file again
            case ClickAction.RETRY_IMAGE :{
                try {
                    UploadFileModal uploadFileModal = new UploadFileModal();
                    uploadFileModal.setUploadURL("");
                    uploadFileModal.setIsUploadFailed("");
                    // The stored entry's URL and failure flag are cleared first. The fresh modal
                    // then copies the path, name, URI and id from that entry.
                    activity.uploadFileList.get(position).setUploadURL("");
                    activity.uploadFileList.get(position).setIsUploadFailed("");
                    uploadFileModal.setFilePath(activity.uploadFileList.get(position).getFilePath());
                    uploadFileModal.setFileName(activity.uploadFileList.get(position).getFileName());
                    uploadFileModal.setFileUri(activity.uploadFileList.get(position).getFileUri());
                    // getFileExtensionFromUrl returns an empty string when the URI has no
                    // extension it recognises. In that case no upload starts, even though the
                    // entry is already reset and the UI runnable is posted.
                    uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(activity.uploadFileList.get(position).getFileUri()));
                    uploadFileModal.setId(activity.uploadFileList.get(position).getId());
                    // The retry UI update is posted before the upload begins.
                    activity.runOnUiThread(new ReuploadUiRunnable(activity));
                    if (!uploadFileModal.getFileExtension().isEmpty()) {
                        UploadFile uploadFile = new UploadFile(activity, uploadFileModal, UploadFile.ModuleName.THREE_D);
                        uploadFile.compressAndUpload();
                        // The listener is attached to the UploadFile after compressAndUpload has
                        // been called.
                        uploadFile.setUploadFileListeners(new SiteDiagramUploadListener(activity));
                    }
                }catch (Exception ignored){}
                break;
            }
        }

    }



}
