/*
 * Click listener that deletes the plan file at a fixed position from UploadPlanActivity, refreshes
 * its adapter and closes the dialog if one was given.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class RemoveItemClickListener implements View.OnClickListener {
    public RemoveItemClickListener(UploadPlanActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // position is fixed when the listener is built, so it must still be in range when the
        // click arrives.
        this.activity.planFiles.remove(this.position);
        this.activity.planAdapter.notifyDataSetChanged();
        if (this.dialog != null) this.dialog.dismiss();
    }

    public final UploadPlanActivity activity;
    public final int position;
    public final Dialog dialog;
}
