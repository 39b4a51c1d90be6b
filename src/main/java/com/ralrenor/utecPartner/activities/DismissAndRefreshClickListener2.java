/*
 * Click listener that closes a dialog and then reopens ThreedElevationActivity's image app chooser
 * through showSelectImageAppsDialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class DismissAndRefreshClickListener2 implements View.OnClickListener {

    public final ThreedElevationActivity activity;
    public final Dialog dialog;

    public DismissAndRefreshClickListener2(ThreedElevationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException before the dialog is touched if no activity was given, so
        // the dialog is never dismissed on its own.
        Objects.requireNonNull(activity);
        dialog.dismiss();
        activity.showSelectImageAppsDialog();
    }
}
