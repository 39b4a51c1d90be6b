/*
 * Click handler for one option in the rough sketch detail dialog. It dismisses the dialog and then
 * passes the option index it was built with to the activity, so the dialog is gone before the
 * activity reacts to the choice.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class RoughSketchDialogClickListener implements View.OnClickListener {
    public final PlansRoughSketchDetailActivity activity;

    public final Dialog dialog;

    public final int option;

    public RoughSketchDialogClickListener(PlansRoughSketchDetailActivity plansRoughSketchDetailActivity, Dialog dialog, int option) {
        this.activity = plansRoughSketchDetailActivity;
        this.dialog = dialog;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        int option = this.option;
        Objects.requireNonNull(activity);
        dialog.dismiss();
        activity.onDialogOptionSelected(option);
    }
}
