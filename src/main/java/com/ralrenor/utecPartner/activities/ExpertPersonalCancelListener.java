package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

/**
 * When a dialog is cancelled, sets the activity's bottomSheet cancelable again; the dialog passed
 * in is not used.
 */
public final class ExpertPersonalCancelListener implements DialogInterface.OnCancelListener {

    public final ExpertPersonalDetailsActivity activity;

    public ExpertPersonalCancelListener(ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.bottomSheet.setCancelable(true);
    }
}
