/*
 * Click handler that dismisses its dialog and then finishes its activity, in that order, so the
 * dialog is closed before the activity ends.
 */
package com.ralrenor.utecPartner.activities.partner_profile.helper;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DismissAndFinishListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;

    public DismissAndFinishListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
