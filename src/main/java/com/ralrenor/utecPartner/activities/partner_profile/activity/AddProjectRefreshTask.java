/*
 * Redraws the add-project image list and updates the submit button, leaving shouldConfirmExit as
 * it was.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class AddProjectRefreshTask implements Runnable {
    public final PartnerProfileAddProjectActivity activity;

    @Override
    public final void run() {
        RecyclerView.Adapter imageAdapter = activity.imageAdapter;
        // Throws NullPointerException if the adapter has not been created, before any refresh
        // happens.
        Objects.requireNonNull(imageAdapter);
        imageAdapter.notifyDataSetChanged();
        activity.updateSubmitButton();
    }

    public AddProjectRefreshTask(PartnerProfileAddProjectActivity partnerProfileAddProjectActivity) {
        this.activity = partnerProfileAddProjectActivity;
    }
}
