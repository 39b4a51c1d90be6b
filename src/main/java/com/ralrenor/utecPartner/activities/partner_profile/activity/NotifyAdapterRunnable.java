package com.ralrenor.utecPartner.activities.partner_profile.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * A [Runnable] class responsible for notifying the image adapter of dataset changes.
 * This is used after the image list in the [PartnerProfileAddProjectActivity] has been modified,
 * ensuring the UI is updated to reflect the current state of the images.
 */
public final class NotifyAdapterRunnable implements Runnable {

    /**
     * The instance of the [PartnerProfileAddProjectActivity] from which this runnable is being used.
     * This provides context for accessing UI components and the image adapter.
     */
    public final PartnerProfileAddProjectActivity activity;

    /**
     * Does nothing until it is run; the caller decides when.
     */
    public NotifyAdapterRunnable(PartnerProfileAddProjectActivity activity) {
        this.activity = activity;
    }

    /**
     * Executes the runnable's code.
     *
     * <p>This method performs the following actions on the activity's UI:</p>
     * <ul>
     * <li>Notifies the [adapter]
     * that its dataset has changed, prompting it to refresh the view.</li>
     * <li>Sets a flag to indicate that the user should be prompted to confirm before exiting the screen.</li>
     * <li>Updates the submit button's state.</li>
     * </ul>
     */
    @Override
    public final void run() {
        // The image adapter must exist before this runs, or requireNonNull throws.
        RecyclerView.Adapter adapter = this.activity.imageAdapter;
        Objects.requireNonNull(adapter);
        adapter.notifyDataSetChanged();
        // Any change to the image list marks the screen as edited.
        this.activity.shouldConfirmExit = true;
        // Called after the refresh, so the button state reflects the current image list.
        this.activity.updateSubmitButton();
    }
}
