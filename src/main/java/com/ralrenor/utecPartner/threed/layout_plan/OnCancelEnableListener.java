/*
 * Re-enables cancelling on the activity's bottom sheet when the dialog it listens to is cancelled.
 * The sheet is read without a null check, so it must already exist.
 */
package com.ralrenor.utecPartner.threed.layout_plan;

import android.content.DialogInterface;

public final class OnCancelEnableListener implements DialogInterface.OnCancelListener {
    public final LayoutPlanActivity3D activity;

    public OnCancelEnableListener(LayoutPlanActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.bottomSheetDialog.setCancelable(true);
    }
}
