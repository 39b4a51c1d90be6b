/*
 * Sends the user from the confirmation dialog to the home screen when Back is released, and
 * finishes the schedule-call activity. onKey returns true for every key, so the dialog consumes
 * all key events and Back never simply dismisses it.
 */
package com.ralrenor.utecPartner.threed.schedule_call;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final ScheduleCallActivity3D activity;

    public BackKeyListener(ScheduleCallActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
        return true;
    }
}
