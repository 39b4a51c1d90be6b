/*
 * Deletes one upload entry and closes the confirmation dialog. The steps run in order: remove the
 * entry at the stored index, dismiss the dialog, refresh the adapter, then call onImageRemoved.
 */
package com.ralrenor.utecPartner.threed.layout_plan;

import android.app.Dialog;
import android.view.View;

public final class RemoveImageListener implements View.OnClickListener {
    public final LayoutPlanActivity3D activity;
    public final int position;
    public final Dialog dialog;

    public RemoveImageListener(LayoutPlanActivity3D activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // An int argument selects List.remove(int index). The index was fixed at construction and
        // must still be in range when the click happens.
        this.activity.uploadFileList.remove(this.position);
        this.dialog.dismiss();
        this.activity.uploadFileAdapter.notifyDataSetChanged();
        this.activity.onImageRemoved();
    }
}
