package com.ralrenor.utecPartner.threed.floors;

import android.app.AlertDialog;
import android.view.View;

import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;

import java.util.Objects;

/**
 * "Update" button of the change dialog. It commits the selection as the saved one, then continues
 * the Next flow.
 */
public final class ProfileUpdateConfirmListener implements View.OnClickListener {
    public final FloorSelectionActivity3D activity;

    public final AlertDialog dialog;

    public ProfileUpdateConfirmListener(FloorSelectionActivity3D floorSelectionActivity3D, AlertDialog alertDialog) {
        this.activity = floorSelectionActivity3D;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        FloorSelectionActivity3D floorSelectionActivity3D = this.activity;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(floorSelectionActivity3D);
        alertDialog.dismiss();
        // In refresh mode, floors_key becomes 1 so OtherRequirements3D is told the floors changed,
        // and no draft is saved here.
        if (floorSelectionActivity3D.refreshFlag == 1) {
            floorSelectionActivity3D.pendingFloorsKey = 1;
            floorSelectionActivity3D.savedType = floorSelectionActivity3D.selectedType;
            floorSelectionActivity3D.savedFloorCount = floorSelectionActivity3D.selectedFloorCount;
            floorSelectionActivity3D.openOtherRequirements();
            return;
        }
        // Reached only when refreshFlag is not 1, so the else branch below saves the draft.
        floorSelectionActivity3D.savedType = floorSelectionActivity3D.selectedType;
        floorSelectionActivity3D.savedFloorCount = floorSelectionActivity3D.selectedFloorCount;
        if (floorSelectionActivity3D.refreshFlag == 1) {
            floorSelectionActivity3D.openOtherRequirements();
        } else {
            CommonApiClass.saveDraft(floorSelectionActivity3D, floorSelectionActivity3D.draftRequest, floorSelectionActivity3D.binding.loader);
        }
    }
}
