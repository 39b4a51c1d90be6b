package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm on the already-created dialog: the booking exists, so the dialog and the screen close.
 */
public final class AlreadyCreatedDismissListener implements View.OnClickListener {
    public final OnSiteConsultancyNewActivity activity;
    public final Dialog dialog;

    public AlreadyCreatedDismissListener(OnSiteConsultancyNewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
