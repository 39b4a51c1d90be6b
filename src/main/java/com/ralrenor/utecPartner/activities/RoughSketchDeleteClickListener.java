package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener for the delete-confirmation dialog of a rough sketch. Removes the
 * sketch at position from the activity's list, dismisses the dialog, notifies the
 * adapter and refreshes the sketch views.
 */
public final class RoughSketchDeleteClickListener implements View.OnClickListener {
    public final PlansRoughSketchDetailActivity activity;
    public final int position;
    public final Dialog dialog;

    public RoughSketchDeleteClickListener(PlansRoughSketchDetailActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PlansRoughSketchDetailActivity host = activity;
        int pos = position;
        Dialog d = dialog;
        // position is fixed when the dialog is built, so uploadFiles must not change while the
        // dialog is open.
        host.uploadFiles.remove(pos);
        d.dismiss();
        // The adapter is notified after the removal, so it reads the new list size.
        host.adapter.notifyDataSetChanged();
        host.refreshSketchViews();
    }
}
