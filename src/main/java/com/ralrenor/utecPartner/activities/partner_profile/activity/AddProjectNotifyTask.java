/*
 * Redraws the add-project image list after its data changes, flags that leaving the screen needs
 * confirmation, and updates the submit button.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class AddProjectNotifyTask implements Runnable {
    public final PartnerProfileAddProjectActivity activity;

    @Override
    public final void run() {
        RecyclerView.Adapter imageAdapter = activity.imageAdapter;
        Objects.requireNonNull(imageAdapter);
        imageAdapter.notifyDataSetChanged();
        // Set before updateSubmitButton so that call sees the flag.
        activity.shouldConfirmExit = true;
        activity.updateSubmitButton();
    }

    public AddProjectNotifyTask(PartnerProfileAddProjectActivity partnerProfileAddProjectActivity) {
        this.activity = partnerProfileAddProjectActivity;
    }
}
