/*
 * Runnable that redraws every item of PartnerProfileAddProjectActivity's image adapter; it must
 * run on the main thread.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

public final class ProjectAdapterNotifyTask implements Runnable {
    public final PartnerProfileAddProjectActivity activity;

    public ProjectAdapterNotifyTask(PartnerProfileAddProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.imageAdapter.notifyDataSetChanged();
    }
}
