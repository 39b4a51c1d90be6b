/*
 * Closes the welcome dialog on tap, then runs WelcomeRootCheckRunnable after the activity's
 * retryDelayMillis.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import java.util.Objects;

public final class WelcomeDialogDismissListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public final Dialog dialog;

    public WelcomeDialogDismissListener(WelcomeActivity welcomeActivity, Dialog welcomeDialog) {
        activity = welcomeActivity;
        dialog = welcomeDialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        dialog.dismiss();
        // The no-argument Handler binds to the calling thread's looper, which is the UI thread
        // handling the click.
        new Handler().postDelayed(new WelcomeRootCheckRunnable(activity), activity.retryDelayMillis);
    }
}
