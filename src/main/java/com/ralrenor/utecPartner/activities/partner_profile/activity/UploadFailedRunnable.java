package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.databinding.ActivityPartnerFirmDetailsBinding;

import java.util.Objects;

/**
 * A [Runnable] class responsible for handling a failed file upload event.
 * It updates the [PartnerFirmDetailsActivity]'s state and UI to reflect the failure.
 * Its primary responsibilities include:
 * <ul>
 * <li>Updating the `uploadFileModal` with the failed upload status and data.</li>
 * <li>Making a retry button visible to allow the user to attempt the upload again.</li>
 * <li>Hiding the progress bar to indicate that the process is no longer active.</li>
 * <li>Ensuring the delete button is visible to allow the user to remove the failed file.</li>
 * <li>Calling `updateSubmitButtonState()` to update the form's state.</li>
 * </ul>
 */
public final class UploadFailedRunnable implements Runnable {

    /**
     * The instance of the [PartnerFirmDetailsActivity] from which this listener is being used.
     * This activity holds the UI components that will be updated.
     */
    public final PartnerFirmDetailsActivity activity;

    /**
     * The [UploadFileModal] containing the details of the file that failed to upload.
     */
    public final UploadFileModal uploadedFile;

    /**
     * The failed file's details come in here; the activity's own modal is updated in run.
     */
    public UploadFailedRunnable(PartnerFirmDetailsActivity activity, UploadFileModal
            uploadedFile) {
        this.activity = activity;
        this.uploadedFile = uploadedFile;
    }

    /**
     * Executes the failure logic.
     *
     * <p>This method updates the activity's [UploadFileModal] to indicate a failure,
     * adjusts the visibility of UI elements like the retry and delete buttons,
     * and hides the progress indicator. It then calls `updateSubmitButtonState()`.</p>
     */
    @Override
    public final void run() {
        // Updates the activity's existing modal in place instead of replacing it.
        UploadFileModal uploadFileModal = this.activity.uploadFileModal;
        // The failure flag is the string "true", not a boolean.
        uploadFileModal.isUploadFailed = "true";
        // Keeps the URL and name of the file that failed on the activity's modal.
        uploadFileModal.uploadURL = this.uploadedFile.uploadURL;
        uploadFileModal.fileName = this.uploadedFile.fileName;
        ActivityPartnerFirmDetailsBinding activityPartnerFirmDetailsBinding =
                this.activity.binding;
        Objects.requireNonNull(activityPartnerFirmDetailsBinding);
        // Retry and delete show while the progress bar hides.
        activityPartnerFirmDetailsBinding.retryImage.setVisibility(View.VISIBLE);
        ActivityPartnerFirmDetailsBinding activityPartnerFirmDetailsBinding2 =
                this.activity.binding;
        Objects.requireNonNull(activityPartnerFirmDetailsBinding2);
        activityPartnerFirmDetailsBinding2.progressBar.setVisibility(View.GONE);
        ActivityPartnerFirmDetailsBinding activityPartnerFirmDetailsBinding3 =
                this.activity.binding;
        Objects.requireNonNull(activityPartnerFirmDetailsBinding3);
        activityPartnerFirmDetailsBinding3.deleteImage.setVisibility(View.VISIBLE);
        // Called last, so the submit state is computed with the failure already recorded.
        PartnerFirmDetailsActivity.updateSubmitButtonState(this.activity);
    }
}
