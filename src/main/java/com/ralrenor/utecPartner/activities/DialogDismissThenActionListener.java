/*
 * Click listener that first dismisses its dialog and then calls resetSketch on
 * PlansRoughSketchDetailActivity, so the reset runs with the dialog already closed.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissThenActionListener implements View.OnClickListener {
    public final PlansRoughSketchDetailActivity activity;
    public final Dialog dialog;

    public DialogDismissThenActionListener(final PlansRoughSketchDetailActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.resetSketch();
    }
}
