/*
 * On click, dismisses the dialog and records a remind-me-later request carrying the current terms
 * flag. It then opens MainActivity and finishes the current activity.
 */
package com.ralrenor.utecPartner.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class DismissAndOpenMainListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final Context context;

    public DismissAndOpenMainListener(Dialog dialog, Activity activity, Context context) {
        this.dialog = dialog;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // Passes the value termsAccepted holds at click time, not the value it had when this
        // listener was built.
        if (AppPreferences.termsAccepted)
            AppPreferences.requestRemindMeLater(activity, context, true);
        else
            AppPreferences.requestRemindMeLater(activity, context, false);
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Runs after startActivity, so the current screen leaves the back stack and Back does not
        // return to it.
        activity.finish();
    }
}
