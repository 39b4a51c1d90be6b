/*
 * Runnable that redraws PartnerProfileAddProjectActivity's image list, sets shouldConfirmExit and
 * then recalculates the submit button.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.annotation.SuppressLint;

public final class ProjectAddedRefreshTask implements Runnable {
    public final PartnerProfileAddProjectActivity activity;

    public ProjectAddedRefreshTask(PartnerProfileAddProjectActivity activity) {
        this.activity = activity;
    }

    /**
     * Suppresses the lint warning about refreshing the whole list rather than specific items.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void run() {
        activity.imageAdapter.notifyDataSetChanged();
        activity.shouldConfirmExit = true;
        activity.updateSubmitButton();
    }
}
