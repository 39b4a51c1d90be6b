package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Okay button of the UTCL code check popup on ExpertPersonalDetailsActivity: closes the popup.
 */
public final class UtclCheckOkayListener implements View.OnClickListener {
    public final ExpertPersonalDetailsActivity activity;
    public final Dialog dialog;

    public UtclCheckOkayListener(ExpertPersonalDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
