/*
 * Confirms a changed floor selection from the update dialog. It closes the dialog and copies the
 * selected type and count into the saved pair, so later clicks do not prompt again. In refresh
 * mode it then sets the floors key to 1 and opens the other-requirements screen; otherwise it
 * sends the draft that SaveAndNextClickListener built.
 */
package com.ralrenor.utecPartner.threed.floors;

import android.app.AlertDialog;
import android.view.View;

import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;

import java.util.Objects;

public final class ProfileUpdateConfirmListener implements View.OnClickListener {
    public final FloorSelectionActivity3D activity;

    public final AlertDialog dialog;

    public ProfileUpdateConfirmListener(FloorSelectionActivity3D floorSelectionActivity3D, AlertDialog alertDialog) {
        this.activity = floorSelectionActivity3D;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        dialog.dismiss();
        if (activity.refreshFlag == 1) {
            // Set before openOtherRequirements runs, because that method reads it into the
            // floors_key extra.
            activity.pendingFloorsKey = 1;
            activity.savedType = activity.selectedType;
            activity.savedFloorCount = activity.selectedFloorCount;
            activity.openOtherRequirements();
            return;
        }
        activity.savedType = activity.selectedType;
        activity.savedFloorCount = activity.selectedFloorCount;
        if (activity.refreshFlag == 1) {
            activity.openOtherRequirements();
        } else {
            CommonApiClass.saveDraft(activity, activity.draftRequest, activity.binding.loader);
        }
    }
}
