/*
 * Dialog button handler that finishes the personal-details activity and then dismisses the dialog
 * it was built with.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ExpertFinishClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ExpertPersonalDetailsActivity activity;

    public ExpertFinishClickListener(ExpertPersonalDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // finish() only requests that the activity end, so the dialog can still be dismissed on
        // the next line.
        activity.finish();
        dialog.dismiss();
    }
}
