/*
 * Collects layout plan files for a service request and uploads each one as soon as it is picked.
 * The collected links are then posted to the design library service. attachments (also reachable
 * as planFiles) and names are kept in step, with a trailing "" entry as the add tile, and both
 * feed the horizontal adapter. pendingUploads counts uploads in flight, and addFile disables the
 * upload button until the count returns to zero. postPlans sends uploadedLinks joined by commas
 * and hands the reply to UploadPlanResponseListener2.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.UploadPlanDetailedEstimateAdapter;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.UploadPlanRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;

/**
 * Uploads updated layout plan files for a design service request (extra "serviceRequestId"):
 * files picked from the device (at most ten) are uploaded as they are picked; Upload posts their
 * links as the updated layout plan (UploadPlanResponseListener2), which then opens My projects.
 */
public class UploadPlanActivity extends BaseActivity implements UploadFileListener {
    public UtecLoaderView loaderView;
    public Button uploadButton;
    public Dialog currentDialog, deleteDialog;
    public ProgressDialog progressDialog;
    public String serviceRequestId;
    /** Shown files followed by the add tile (""); planFiles is the same list, names keeps their names. */
    public final ArrayList<String> attachments = new ArrayList<>();
    /**
     * An alias, not a copy: a change made through either name affects the same list.
     */
    public final ArrayList<String> planFiles = attachments;
    public final ArrayList<String> names = new ArrayList<>();
    /**
     * Holds only successful uploads, in completion order, which may differ from the order of
     * picking.
     */
    public final ArrayList<String> uploadedLinks = new ArrayList<>();
    public UploadPlanDetailedEstimateAdapter planAdapter;
    /**
     * Raised in addFile, which runs from onActivityResult, and lowered in both upload callbacks on
     * the UI thread.
     */
    private int pendingUploads;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_plan);
        // A missing extra reads as 0, so the id becomes "0".
        serviceRequestId = String.valueOf(getIntent().getLongExtra("serviceRequestId", 0));
        loaderView = findViewById(R.id.utec_loader_view);
        uploadButton = findViewById(R.id.submit_button);
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(v -> finish());
        // Seeds the add tile, so the lists are never empty and each new file can go just before
        // it.
        attachments.add("");
        names.add("");
        RecyclerView planRecycler = findViewById(R.id.recycler_view);
        planRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        planAdapter = new UploadPlanDetailedEstimateAdapter(this, attachments, new UploadPlanItemClickListener(this), names);
        planRecycler.setAdapter(planAdapter);
        uploadButton.setOnClickListener(v -> postPlans());
    }

    /** Lets the user pick plan images or PDFs (request 1). */
    public final void uploadFiles() {
        Intent picker = new Intent(Intent.ACTION_GET_CONTENT);
        picker.setType("*/*");
        picker.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "application/pdf"});
        picker.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(picker, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 || resultCode != RESULT_OK || data == null) {
            return;
        }
        // A multiple selection arrives as ClipData, while a single pick may only set getData, so
        // both are checked.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                addFile(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            addFile(data.getData());
        }
    }

    public final void addFile(Uri uri) {
        // Inserts before the last entry, the add tile. With [""] the first file goes at 0, giving
        // [file, ""]; the next one goes at 1.
        int position = attachments.size() - 1;
        attachments.add(position, uri.toString());
        names.add(position, uri.getLastPathSegment());
        planAdapter.notifyDataSetChanged();
        UploadFileModal uploadFileModal = new UploadFileModal();
        uploadFileModal.setFileUri(uri.toString());
        uploadFileModal.setFileName(uri.getLastPathSegment());
        String mimeType = getContentResolver().getType(uri);
        // Takes the extension from the resolver's MIME type, so application/pdf gives pdf. Without
        // a type, it falls back to the extension in the URI itself.
        uploadFileModal.setFileExtension(mimeType != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) : MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        uploadFileModal.setIsUploadFailed("");
        uploadFileModal.setUploadURL("");
        UploadFile uploadFile = new UploadFile(this, uploadFileModal, UploadFile.ModuleName.TWO_D);
        uploadFile.setUploadFileListeners(this);
        // Counts the upload and disables the button before it starts, so Upload cannot post while
        // this file is pending.
        pendingUploads++;
        uploadButton.setEnabled(false);
        uploadFile.compressAndUpload();
    }

    @Override
    public void onSuccess(UploadFileModal uploadFileModal, int requestId) {
        // Only the link is kept. The entry shown in the list stays as it was.
        uploadedLinks.add(uploadFileModal.getUploadURL());
        // Upload callbacks can arrive on a network thread, so the count and button change on the UI thread.
        runOnUiThread(() -> {
            if (--pendingUploads == 0) {
                uploadButton.setEnabled(true);
            }
        });
    }

    @Override
    public void onFailed(UploadFileModal uploadFileModal, int requestId) {
        runOnUiThread(() -> {
            // A failure also counts down, so one failed file does not keep the button disabled;
            // its link is simply absent.
            if (--pendingUploads == 0) {
                uploadButton.setEnabled(true);
            }
        });
        AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), 3);
    }

    /** Posts the uploaded links, comma separated, as the request's updated layout plan. */
    public final void postPlans() {
        // With no finished upload there is nothing to post, so the user is asked to select files
        // instead.
        if (uploadedLinks.isEmpty()) {
            AndroidDesignHelper.showStatusToast(this, getString(R.string.msg_select_img_pdf_files), 3);
            return;
        }
        UploadPlanRequest request = new UploadPlanRequest();
        request.setServiceRequestId(serviceRequestId);
        // Joins the links with commas: links a and b become "a,b".
        request.setQueryParams(TextUtils.join(",", uploadedLinks));
        // Clears both clickable and enabled while the request is out. Here they come back only if
        // the send throws.
        uploadButton.setClickable(false);
        uploadButton.setEnabled(false);
        loaderView.showUtecLoader(this);
        try {
            DesignLibraryServiceCommunicator.initialize(getApplicationContext()).updateDesignLayoutPlan(request, new UploadPlanResponseListener2(this));
        } catch (RestError restError) {
            loaderView.dismissUtecLoader(this);
            uploadButton.setClickable(true);
            uploadButton.setEnabled(true);
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), 3);
        }
    }
}
