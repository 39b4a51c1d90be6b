/*
 * Handles a click on an option inside a dialog tied to one item position. The dialog is dismissed
 * first, then the activity's handleOptionSelected runs for the stored position.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class ThreedElevationOptionClickListener implements View.OnClickListener {

    public final ThreedElevationActivity activity;
    public final Dialog dialog;
    /**
     * position is captured at construction and does not change afterwards.
     */
    public final int position;

    public ThreedElevationOptionClickListener(ThreedElevationActivity elevationActivity, Dialog dialog, int position) {
        this.activity = elevationActivity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        this.dialog.dismiss();
        activity.handleOptionSelected(this.position);
    }
}
