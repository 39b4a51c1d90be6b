/*
 * Handles the button of the confirmation popup: it dismisses the dialog and opens the home screen
 * with a "myProjectFlag" extra of "myProject". Unlike the close icon, it leaves the schedule-call
 * activity running behind the new screen.
 */
package com.ralrenor.utecPartner.threed.schedule_call;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class DialogHomeClickListener implements View.OnClickListener {
    public final ScheduleCallActivity3D activity;
    public final Dialog dialog;

    public DialogHomeClickListener(ScheduleCallActivity3D activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        activity.startActivity(intent);
    }
}
