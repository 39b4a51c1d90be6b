/*
 * On each click, dismisses the stored dialog first and then calls the activity's
 * onDialogDismissed. The activity's handler therefore runs after the dialog is already closed.
 */
package com.ralrenor.utecPartner.threed.layout_plan;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogThenCloseListener implements View.OnClickListener {
    public final LayoutPlanActivity3D activity;
    public final Dialog dialog;

    public DismissDialogThenCloseListener(LayoutPlanActivity3D activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.onDialogDismissed();
    }
}
