/*
 * On click, dismisses its dialog and then reports the position fixed at construction to the
 * activity through onDialogConfirmed.
 */
package com.ralrenor.utecPartner.threed.layout_plan;

import android.app.Dialog;
import android.view.View;

public final class DialogPositionClickListener implements View.OnClickListener {
    public final LayoutPlanActivity3D activity;
    public final Dialog dialog;
    public final int position;

    public DialogPositionClickListener(LayoutPlanActivity3D activity, Dialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The position is captured when the listener is built. If the activity's data shifts
        // before the click, the stale index is still passed.
        this.activity.onDialogConfirmed(this.position);
    }
}
