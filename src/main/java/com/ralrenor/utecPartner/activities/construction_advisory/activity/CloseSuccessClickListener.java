/*
 * Button handler for the booking success dialog that ends the booking flow.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.view.View;

/**
 * Closes the success dialog and the booking screen.
 */
public final class CloseSuccessClickListener implements View.OnClickListener {
    public final OnSiteConsultancyNewActivity activity;

    public CloseSuccessClickListener(OnSiteConsultancyNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first, while the activity that owns its window is still running.
        activity.successDialog.dismiss();
        activity.finish();
    }
}
