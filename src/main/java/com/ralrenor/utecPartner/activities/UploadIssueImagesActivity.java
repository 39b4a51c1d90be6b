/*
 * Lets the user write a comment on an issue, attach pictures and send both as an issue update.
 * Each picked picture is copied into the app cache and uploaded at once. Its resulting URL is
 * appended to feedbackImageUrls on the UI thread. Submit sends the trimmed comment with whatever
 * URLs the list holds at that moment, and ReportProblemResponseListener2 takes the reply. The text
 * watcher drives the submit button through updateIssueTextState, and responseReceived blocks a
 * second submit until it is set true again.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.FeedbackImagesUrls;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.UpdateReportProblemNew;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds a comment and pictures to a reported issue (started by IssueDetailsActivity with "issueId").
 */
public class UploadIssueImagesActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = UploadIssueImagesActivity.class.getSimpleName();
    public UtecLoaderView loaderView;
    public EditText issueEditText;
    public Button submitButton;
    public TextView imageCountText;
    public Dialog loaderDialog;
    public String issueId;
    /**
     * Starts true so the first submit is allowed. It is cleared when a request goes out, and in
     * this class it is restored only when sending throws.
     */
    public boolean responseReceived = true;
    /**
     * Filled only by upload success callbacks on the UI thread. The request receives this same
     * list object, not a copy.
     */
    public final List<FeedbackImagesUrls> feedbackImageUrls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_issue_images);
        // Null when the extra is absent, and then sent as a null issueId.
        issueId = getIntent().getStringExtra("issueId");
        loaderView = findViewById(R.id.utec_loader_view);
        issueEditText = findViewById(R.id.report_editText);
        submitButton = findViewById(R.id.submit_button);
        imageCountText = findViewById(R.id.image_count_text);
        issueEditText.addTextChangedListener(new UploadIssueTextWatcher(this));
        submitButton.setOnClickListener(this);
        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(this);
        ((Button) findViewById(R.id.add_image)).setOnClickListener(this);
        // Opens in the empty-comment state, so submit stays disabled until the watcher reports
        // text.
        updateIssueTextState(this, 15);
    }

    /**
     * 13: the comment is filled in and can be sent; 15: it is empty and the button is disabled.
     */
    public static void updateIssueTextState(UploadIssueImagesActivity activity, int state) {
        boolean enabled = state == 13;
        activity.submitButton.setEnabled(enabled);
        activity.submitButton.setBackgroundResource(enabled ? R.drawable.orange_button : R.drawable.grey_button);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            onBackPressed();
        } else if (id == R.id.add_image) {
            // Uses request code 1, the only code onActivityResult accepts.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        } else if (id == R.id.submit_button && responseReceived
                && NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            responseReceived = false;
            UpdateReportProblemNew request = new UpdateReportProblemNew();
            request.issueId = issueId;
            request.feedback = issueEditText.getText().toString().trim();
            request.feedbackImagesUrls = feedbackImageUrls;
            loaderView.showUtecLoader(this);
            // If the call throws RestError, the guard, the loader and a toast are reset here so
            // the user can try again.
            try {
                SupportServiceCommunicator.initialize(getApplicationContext()).updateReportedIssue(request, new ReportProblemResponseListener2(this));
            } catch (RestError restError) {
                responseReceived = true;
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * A picked picture is copied to the cache and uploaded; its URL joins the issue update once
     * the upload succeeds.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled pick or a missing content URI ends here without
        // changes.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The name carries the current time in milliseconds, so each pick gets its own cache file.
        File file = new File(getCacheDir(), "issue_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData()); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports no more bytes.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // On any copy error the pick is dropped without a message.
            return;
        }
        UploadFileModal uploadFileModal = new UploadFileModal();
        uploadFileModal.setUploadURL("");
        uploadFileModal.setIsUploadFailed("");
        uploadFileModal.setFilePath(file.getPath());
        // Strips the extension: issue_<millis>.jpg becomes issue_<millis>. The extension is stored
        // separately below.
        uploadFileModal.setFileName(file.getName().substring(0, file.getName().lastIndexOf('.')));
        uploadFileModal.setFileUri(String.valueOf(Uri.fromFile(file)));
        uploadFileModal.setFileExtension("jpg");
        // Masking with 0x7fffffff keeps the low 31 bits of the time, so the int id is never
        // negative.
        uploadFileModal.setId((int) (System.currentTimeMillis() & 0x7fffffff));
        UploadFile upload = new UploadFile(this, uploadFileModal, UploadFile.ModuleName.REPORT_PROBLEM);
        upload.setUploadFileListeners(new UploadFileListener() {
            @Override
            public void onSuccess(UploadFileModal uploaded, int objectId) {
                FeedbackImagesUrls url = new FeedbackImagesUrls();
                url.setFilePath(uploaded.getUploadURL());
                // Rebuilds the full name from its parts, for example issue_<millis> plus "." plus
                // jpg.
                url.setFileName(uploaded.getFileName() + "." + uploaded.getFileExtension());
                // The list and the counter change on the UI thread, since the upload callback may
                // arrive on another thread.
                runOnUiThread(() -> {
                    feedbackImageUrls.add(url);
                    imageCountText.setText(String.valueOf(feedbackImageUrls.size()));
                });
            }

            @Override
            public void onFailed(UploadFileModal uploaded, int objectId) {
                runOnUiThread(() -> AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3));
            }
        });
        upload.compressAndUpload();
    }
}
