package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.content.Intent;
import android.view.View;

/**
 * A click listener class designed to handle the user clicking an "add item" action,
 * navigating to the appropriate screen based on whether the partner is viewing a list of projects
 * or a list of certificates.
 */
public final class AddItemClickListener implements View.OnClickListener {

    /**
     * The instance of the [ViewProjectAndCertificateActivity] from which this click event originated.
     * This is used to access the stored state and initiate the new activity.
     */
    public final ViewProjectAndCertificateActivity activity;

    /**
     * Constructor for the [AddItemClickListener].
     *
     * @param activity The [ViewProjectAndCertificateActivity] instance that this listener is attached to.
     */
    public AddItemClickListener(ViewProjectAndCertificateActivity activity) {
        // Both targets receive this activity's status, so it should be set before a click.
        this.activity = activity;
    }

    /**
     * Handles the click event on the add item button. It checks if the current screen is for projects
     * or certificates and navigates the user to the appropriate add screen, passing the partner's status.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        // A certificate list opens the award upload screen; a project list opens the add-project
        // screen.
        if (!this.activity.isProjectList) {
            Intent intent = new Intent(this.activity,
                    AwardAndCertificationUploadActivity.class);
            ViewProjectAndCertificateActivity viewProjectAndCertificateActivity =
                    this.activity;
            // Both branches use the same "Status" extra key, so either target reads it the same
            // way.
            intent.putExtra("Status", viewProjectAndCertificateActivity.status);
            // This screen is not finished, so going back from the add screen returns here.
            this.activity.startActivity(intent);
            return;
        }
        Intent intent = new Intent(this.activity,
                PartnerProfileAddProjectActivity.class);
        ViewProjectAndCertificateActivity viewProjectAndCertificateActivity =
                this.activity;
        intent.putExtra("Status", viewProjectAndCertificateActivity.status);
        this.activity.startActivity(intent);
    }
}
