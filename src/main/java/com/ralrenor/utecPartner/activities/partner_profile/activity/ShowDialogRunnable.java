package com.ralrenor.utecPartner.activities.partner_profile.activity;

/**
 * Runs updateSaveButtonState on the activity; this class shows no dialog itself.
 */
public final class ShowDialogRunnable implements Runnable {

    public final AboutPartnerProfileInfoActivity activity;

    @Override
    public final void run() {
        this.activity.updateSaveButtonState();
    }

    public ShowDialogRunnable(AboutPartnerProfileInfoActivity activity) {
        this.activity = activity;
    }
}
