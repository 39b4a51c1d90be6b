/*
 * Lets the user attach plan files to a detailed estimate from the camera or the device, uploading
 * each as it is added. openCamera fills pendingIntents with two intents and shows matching rows in
 * a bottom sheet. The result returns to onActivityResult, where a camera bitmap is first written
 * to a cache JPEG; both paths then go through addFile. addFile keeps attachedImages and
 * selectedFiles in step, enables submit and starts an upload whose link lands in uploadedImages.
 * uploadButton and submitButton refer to the same view.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.UploadPlanDetailedEstimateAdapter;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds plan files and a comment to an existing detailed estimate: files are picked from the camera
 * or the device, uploaded as soon as they are picked, and Submit sends their links and the comment
 * (DetailedEstimateSubmitClickListener), then returns to the estimate (UploadPlanResponseListener).
 * Extras: "estimate_id" (int), "serviceRequestId" (long), "customerId" (int, -1 when absent).
 */
public class UploadPlanActivityForDetailedEstimate extends BaseActivity implements UploadFileListener {
    public static final String TAG = UploadPlanActivityForDetailedEstimate.class.getSimpleName();

    public UtecLoaderView loaderView;
    public EditText commentEditText;
    public Button submitButton, uploadButton;
    public Dialog currentDialog, dialog, imageDialog;
    public ProgressDialog progressDialog;
    public BottomSheetDialog pickerSheet;
    public UploadPlanDetailedEstimateAdapter attachAdapter;
    public int estimateId;
    public int customerId = -1;
    public long serviceRequestId;
    /** Shown files, each followed in the list by the add tile (""); selectedFiles holds their names in step. */
    public final ArrayList<String> attachedImages = new ArrayList<>();
    public final ArrayList<String> selectedFiles = new ArrayList<>();
    /** Links of the files whose upload finished, in upload order. */
    public final ArrayList<String> uploadedImages = new ArrayList<>();
    /**
     * Built in the same order as the sheet's rows: the camera intent first, then the file picker.
     */
    public final List<Intent> pendingIntents = new ArrayList<>();
    /**
     * Raised in addFile and lowered in both upload callbacks on the UI thread.
     */
    public int pendingUploads;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_plan_for_detailed_estimate);
        // A missing extra reads as 0 for both estimate_id and serviceRequestId.
        estimateId = getIntent().getIntExtra("estimate_id", 0);
        serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0);
        customerId = getIntent().getIntExtra("customerId", -1);

        loaderView = findViewById(R.id.utec_loader_view);
        commentEditText = findViewById(R.id.user_comment);
        submitButton = findViewById(R.id.submit_button);
        // One button reached under two names.
        uploadButton = submitButton;
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new UploadPlanFinishClickListener(this));

        // Seeds the add tile, so the first file is inserted before it and the lists are never
        // empty.
        attachedImages.add("");
        selectedFiles.add("");
        RecyclerView attachRecycler = findViewById(R.id.recycler_view);
        attachRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        attachAdapter = new UploadPlanDetailedEstimateAdapter(this, attachedImages, new UploadPlanItemClickListener2(this), selectedFiles);
        attachRecycler.setAdapter(attachAdapter);

        commentEditText.addTextChangedListener(new UploadButtonTextWatcher(this));
        // Submit starts disabled and grey. addFile turns it on and sets the orange background.
        submitButton.setEnabled(false);
        submitButton.setBackgroundResource(R.drawable.button_background_disabled);
        submitButton.setOnClickListener(new DetailedEstimateSubmitClickListener(this));
    }

    /**
     * Offers the camera and the device's files in a sheet; the choice starts the matching intent
     * (UploadPlanIntentClickListener: 2 for the camera, 1 for a picked file).
     */
    public final void openCamera() {
        // Cleared first so that repeated calls do not pile up intents.
        pendingIntents.clear();
        pendingIntents.add(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent filePicker = new Intent(Intent.ACTION_GET_CONTENT);
        filePicker.setType("*/*");
        filePicker.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "application/pdf"});
        pendingIntents.add(filePicker);
        ArrayList<ImagePdfDb> items = new ArrayList<>();
        // The rows line up with pendingIntents by position: Camera at 0, Files at 1.
        items.add(new ImagePdfDb("Camera", null, null, 0, null));
        items.add(new ImagePdfDb("Files", null, null, 0, null));

        pickerSheet = new BottomSheetDialog(this, R.style.mydialog);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        pickerSheet.setContentView(sheetView);
        RecyclerView appList = sheetView.findViewById(R.id.lst_selct_file_apps);
        appList.setAdapter(new CustomImagePdfAdapter(items, new UploadPlanIntentClickListener(this), this));
        pickerSheet.setCanceledOnTouchOutside(true);
        pickerSheet.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 2, the sheet reopens whenever any grant result comes back, whether or not it
        // was granted.
        if (requestCode == 2 && grantResults.length > 0) {
            openCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sheet closes on every result, even a cancelled one, before the result is checked.
        if (pickerSheet != null) {
            pickerSheet.dismiss();
        }
        // A cancelled pick or a result with no data ends here.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1 && data.getData() != null) {
            addFile(data.getData());
        } else if (requestCode == 2 && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            try {
                // Writes the bitmap into a cache file named with the current time, as JPEG at
                // quality 90, then adds that file like a picked one.
                File photo = new File(getCacheDir(), "plan_" + System.currentTimeMillis() + ".jpg");
                FileOutputStream out = new FileOutputStream(photo);
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                addFile(Uri.fromFile(photo));
            } catch (Exception e) {
                // Any write failure shows a long toast, and no file is added.
                com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper.showLongToast(this, getString(R.string.common_default_error_message));
            }
        }
    }

    /** Shows the file before the add tile and starts its upload. */
    public final void addFile(Uri uri) {
        String name = uri.getLastPathSegment();
        // The position before the add tile: with [""] it is 0, and after one file, [f, ""], it is
        // 1.
        int position = attachedImages.size() - 1;
        attachedImages.add(position, uri.toString());
        selectedFiles.add(position, name);
        attachAdapter.notifyDataSetChanged();
        // A single added file is enough to enable submit, even before its upload finishes.
        submitButton.setEnabled(true);
        submitButton.setBackgroundResource(R.drawable.orange_button);

        UploadFileModal uploadFileModal = new UploadFileModal();
        uploadFileModal.setFileUri(uri.toString());
        uploadFileModal.setFileName(name);
        String mimeType = getContentResolver().getType(uri);
        // Takes the extension from the resolver's MIME type, so image/png gives png. Otherwise it
        // falls back to the URI's own extension.
        uploadFileModal.setFileExtension(mimeType != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) : MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        uploadFileModal.setIsUploadFailed("");
        uploadFileModal.setUploadURL("");
        UploadFile uploadFile = new UploadFile(this, uploadFileModal, UploadFile.ModuleName.TWO_D);
        uploadFile.setUploadFileListeners(this);
        // Counted before the upload starts; each callback then counts one down.
        pendingUploads++;
        uploadFile.compressAndUpload();
    }

    @Override
    public void onSuccess(UploadFileModal uploadFileModal, int requestId) {
        // Kept in completion order. A failed file adds nothing here, though it stays shown in the
        // list.
        uploadedImages.add(uploadFileModal.getUploadURL());
        runOnUiThread(() -> pendingUploads--);
    }

    @Override
    public void onFailed(UploadFileModal uploadFileModal, int requestId) {
        // A failure counts down like a success, so the count settles to zero once every upload has
        // answered.
        runOnUiThread(() -> pendingUploads--);
        com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), 3);
    }
}
