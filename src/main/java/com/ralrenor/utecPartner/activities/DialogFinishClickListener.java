/*
 * Click handler that finishes the activity it was built with and then dismisses the given dialog.
 * Each instance serves one activity and dialog pair.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogFinishClickListener implements View.OnClickListener {

    public final ExpertAddProjectActivity activity;
    public final Dialog dialog;

    public DialogFinishClickListener(ExpertAddProjectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        dialog.dismiss();
    }
}
