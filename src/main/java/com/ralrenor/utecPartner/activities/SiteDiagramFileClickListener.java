/*
 * Routes item clicks from the site diagram file list by action code and works directly on
 * TwodSiteDiagramConfirmActivity's fileUris, fileModels, app lists and dialogs. A preview either
 * hands the file to attachFile or opens a zoom dialog. Attaching checks the file count and storage
 * permission before it shows a bottom sheet of apps. A retry builds a fresh upload model and
 * starts a compress-and-upload. Any other action code does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.ContentResolver;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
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
 * Handles clicks on the site diagram file list of TwodSiteDiagramConfirmActivity: action
 * CLEAR_IMAGE previews a file, action ATTACH_IMAGE opens the file app chooser (up to 10 files),
 * action RETRY_IMAGE retries the upload of a file.
 */
public final class SiteDiagramFileClickListener implements RecyclerViewClickListener {

    public final TwodSiteDiagramConfirmActivity activity;

    public SiteDiagramFileClickListener(TwodSiteDiagramConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int action) {
        // Action CLEAR_IMAGE previews. The extension check matches the substring anywhere in the
        // URI, so "a.pdf.jpg" counts as a document.
        if (action == ClickAction.CLEAR_IMAGE) {
            // The position indexes fileUris directly; an out-of-range position throws, and this
            // branch has no catch.
            Uri fileUri = Uri.parse(activity.fileUris.get(position));
            ContentResolver contentResolver = activity.getContentResolver();
            // mimeType holds an extension, not a MIME type: the one MimeTypeMap maps from the type
            // the resolver reports, or null if none is known.
            String mimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                    contentResolver.getType(fileUri));

            if (activity.fileUris.get(position).contains(".pdf")
                    || activity.fileUris.get(position).contains(".dwg")
                    || activity.fileUris.get(position).contains(".dxf")
                    || activity.fileUris.get(position).contains(".zip")
                    || activity.fileUris.get(position).contains(".3ds")
                    || activity.fileUris.get(position).contains(".skp")) {
                // Document types recognised from the URI text go to attachFile instead of the
                // image preview.
                activity.attachFile(position, fileUri);
            } else if (mimeType != null && (mimeType.contains("dwg") || mimeType.contains("dxf")
                        || mimeType.contains("pdf") || mimeType.contains("zip")
                        || mimeType.contains("3ds") || mimeType.contains("skp"))) {
                // This branch is reached when the URI text shows none of the extensions, as is
                // common for content URIs; the type reported by the resolver then decides.
                activity.attachFile(position, fileUri);
            } else {
                // Anything else is treated as an image and shown in a cancelable dialog built from
                // popup_zoom_image.
                String filePath = activity.fileUris.get(position);
                Dialog dialog = new Dialog(activity);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popup_zoom_image);
                LinearLayout closeLayout = (LinearLayout) AppHelpers.showDialogWithNullCheck(dialog.getWindow(), Color.TRANSPARENT, dialog, Gravity.CENTER, R.id.close_linear);
                ImageView sampleImage = (ImageView) dialog.findViewById(R.id.sample_image);
                TextView deleteText = (TextView) dialog.findViewById(R.id.delete_image_text);

                if (filePath.trim().contains(".pdf")) {
                    PDFHelper pdfHelper = new PDFHelper();
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity)
                            .asBitmap()
                            .load(pdfHelper.renderPdfToBitmap(Uri.parse(filePath.trim()), activity))
                            .error(R.drawable.no_image_placeholder))
                            .into(sampleImage);
                } else if (!TextUtils.isEmpty(filePath.trim())) {
                    // Non-empty paths load into the image view through
                    // AppHelpers.createPicassoFromPath; a blank path leaves the view empty.
                    AppHelpers.createPicassoFromPath(
                            filePath, Picasso.get(),
                            R.drawable.progress_animation_small,
                            R.drawable.no_image_placeholder)
                            .into(sampleImage, null);
                }

                // The close control only dismisses; the delete text hands the dialog, position and
                // URI to TwodSiteDiagramConfirmClickListener.
                closeLayout.setOnClickListener(new SiteDiagramDismissClickListener(dialog));
                deleteText.setOnClickListener(new TwodSiteDiagramConfirmClickListener(
                        activity, dialog, position, fileUri));
            }

        } else if (action == ClickAction.ATTACH_IMAGE) {
            // Only more than 10 existing URIs are rejected, so a list of exactly 10 still opens
            // the chooser; a null list also shows the limit toast.
            if (activity.fileUris == null || activity.fileUris.size() > 10) {
                AndroidDesignHelper.showLongToast(activity,
                        activity.getResources().getString(R.string.msg_no_upload_more_than_ten_file));
            } else if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
                // Runs only when checkAndRequestStoragePermissions returns true; otherwise this
                // click opens nothing.
                activity.bottomSheet = new BottomSheetDialog(activity, R.style.mydialog);
                View sheetView = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_box_image_pdf_list, null);
                activity.bottomSheet.setContentView(sheetView);
                activity.bottomSheet.show();
                activity.appsRecycler = sheetView.findViewById(R.id.lst_selct_file_apps);
                try {
                    // On Android 11 (API 30) and newer, apps whose names contain Manager, manager,
                    // files or Files are removed from both appDisplayNames and appDbList, which
                    // must share indices. The removal changes the activity's own lists, so later
                    // opens start from the filtered lists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Walk backwards so removals keep both lists aligned
                        for (int index = activity.appDbList.size() - 1; index >= 0; index--) {
                            ImagePdfDb appDb = activity.appDbList.get(index);
                            if (appDb.getAppname().contains("Manager")
                                    || appDb.getAppname().contains("manager")
                                    || appDb.getAppname().contains("files")
                                    || appDb.getAppname().contains("Files")) {
                                activity.appDisplayNames.remove(index);
                                activity.appDbList.remove(index);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure during filtering is only logged; the sheet still gets its adapter
                    // below over whatever the lists hold.
                    AppHelpers.logExceptionWithName("CustomImagePdfAdapter: ", e);
                }
                // A new adapter is built on each attach click over the current appDbList, with the
                // activity's pickerClickListener.
                activity.imagePdfAdapter = new CustomImagePdfAdapter(
                        activity.appDbList, activity.pickerClickListener, activity);
                activity.appsRecycler.setAdapter(activity.imagePdfAdapter);
                activity.imagePdfAdapter.notifyDataSetChanged();
                // Cancelling the sheet, including by a touch outside it, calls
                // TwodSiteDiagramCancelListener.
                activity.bottomSheet.setOnCancelListener(new TwodSiteDiagramCancelListener(activity));
                activity.bottomSheet.setCanceledOnTouchOutside(true);
            }
        } else if (action == ClickAction.RETRY_IMAGE) {
            // Action RETRY_IMAGE retries an upload. The stored model's URL and failed flag are
            // cleared first, then a fresh model copies its path, name, URI and id.
            try {
                UploadFileModal fileModel = new UploadFileModal();
                fileModel.setUploadURL("");
                fileModel.setIsUploadFailed("");
                activity.fileModels.get(position).setUploadURL("");
                activity.fileModels.get(position).setIsUploadFailed("");
                fileModel.setFilePath(activity.fileModels.get(position).getFilePath());
                fileModel.setFileName(activity.fileModels.get(position).getFileName());
                fileModel.setFileUri(activity.fileModels.get(position).getFileUri());
                // The extension comes from the stored URI through
                // MimeTypeMap.getFileExtensionFromUrl: a URI ending in photo.jpg gives jpg, and a
                // URI with no extension gives an empty string, in which case no upload starts.
                fileModel.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(
                        activity.fileModels.get(position).getFileUri()));
                fileModel.setId(activity.fileModels.get(position).getId());
                fileModel.setIsUploading(Boolean.TRUE);
                // The refresh is posted after the stored entry's URL and failed flag were cleared;
                // the fresh model is not put into fileModels here.
                activity.runOnUiThread(new NotifyDataChangedRunnable(activity));
                if (!fileModel.getFileExtension().isEmpty()) {
                    // UploadFile with module TWO_D compresses and uploads the fresh model, and
                    // UploadFileCallback receives its results for the activity.
                    UploadFile uploadFile = new UploadFile(
                            activity, fileModel, UploadFile.ModuleName.TWO_D);
                    uploadFile.compressAndUpload();
                    uploadFile.setUploadFileListeners(new UploadFileCallback(activity));
                }
            } catch (Exception ignored) {}
        }
    }
}
