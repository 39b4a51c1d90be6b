package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.ActivityPartnerFirmDetailsBinding;

import java.util.Objects;

/**
 * A [View.OnClickListener] class responsible for handling the click event to clear the firm's logo.
 * This listener is triggered when the user confirms the removal of the currently uploaded logo.
 * Its primary responsibilities include:
 * <ul>
 * <li>Resetting the upload state by reinitializing the [UploadFileModal].</li>
 * <li>Clearing the logo URL and the list of uploaded files.</li>
 * <li>Resetting the UI to its default state, showing the add image placeholder.</li>
 * <li>Dismissing the associated dialog.</li>
 * </ul>
 */
public final class ClearLogoClickListener implements View.OnClickListener {

    /**
     * The instance of the [PartnerFirmDetailsActivity] from which this listener is being used.
     * This activity context is used to access UI components and modify its state.
     */
    public final PartnerFirmDetailsActivity activity;

    /**
     * The [Dialog] instance that needs to be dismissed when the user confirms clearing the logo.
     */
    public final Dialog dialog;

    /**
     * The dialog is kept so it can be closed once the reset is done.
     */
    public ClearLogoClickListener(PartnerFirmDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Called when the view is clicked.
     *
     * <p>This method performs a series of actions to reset the logo upload UI:</p>
     * <ul>
     * <li>Resets the upload file information by creating a new [UploadFileModal].</li>
     * <li>Clears the existing logo URL.</li>
     * <li>Empties the list of uploaded files.</li>
     * <li>Sets the firm logo image view back to the default placeholder.</li>
     * <li>Hides the delete, progress bar and retry UI elements.</li>
     * <li>Dismisses the given [dialog].</li>
     * </ul>
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        // A fresh modal drops any earlier upload state, including the failure flag that
        // UploadFailedRunnable writes into the old one.
        this.activity.uploadFileModal = new UploadFileModal();
        this.activity.logoUrl = "";
        // Clears the activity's list in place, so anything that holds a reference to that list
        // sees it empty.
        this.activity.uploadedFiles.clear();
        ActivityPartnerFirmDetailsBinding activityPartnerFirmDetailsBinding =
                this.activity.binding;
        Objects.requireNonNull(activityPartnerFirmDetailsBinding);
        activityPartnerFirmDetailsBinding.firmLogo.setImageDrawable(
                this.activity.getResources().getDrawable(R.drawable.add_image_violet_vector));
        ActivityPartnerFirmDetailsBinding activityPartnerFirmDetailsBinding2 =
                this.activity.binding;
        Objects.requireNonNull(activityPartnerFirmDetailsBinding2);
        // Delete, progress and retry are all hidden because there is no file left to act on.
        activityPartnerFirmDetailsBinding2.deleteImage.setVisibility(View.GONE);
        ActivityPartnerFirmDetailsBinding activityPartnerFirmDetailsBinding3 =
                this.activity.binding;
        Objects.requireNonNull(activityPartnerFirmDetailsBinding3);
        activityPartnerFirmDetailsBinding3.progressBar.setVisibility(View.GONE);
        ActivityPartnerFirmDetailsBinding activityPartnerFirmDetailsBinding4 =
                this.activity.binding;
        Objects.requireNonNull(activityPartnerFirmDetailsBinding4);
        activityPartnerFirmDetailsBinding4.retryImage.setVisibility(View.GONE);
        // Dismissed last, after all state and views have been reset.
        this.dialog.dismiss();
    }
}
