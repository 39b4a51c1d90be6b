/*
 * Handles the close icon of the confirmation popup: it dismisses the dialog, opens the home screen
 * and finishes the schedule-call activity, so that screen leaves the back stack.
 */
package com.ralrenor.utecPartner.threed.schedule_call;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class DialogFinishClickListener implements View.OnClickListener {
    public final ScheduleCallActivity3D activity;
    public final Dialog dialog;

    public DialogFinishClickListener(ScheduleCallActivity3D activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
