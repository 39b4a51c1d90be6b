/*
 * When both floor fields are filled, the choice goes into the shared PlansRoomSingletonClass
 * instance before the activity saves it and the dialog closes.
 */
package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

/**
 * Click listener for the confirm button in the floor selection dialog.
 * Saves the selected floor data and dismisses the dialog.
 */
public final class FloorSelectionConfirmListener implements View.OnClickListener  {
    public final TwodFloorSelectionActivity activity;
    public final AlertDialog dialog;

    public FloorSelectionConfirmListener(final TwodFloorSelectionActivity activity,
                                  final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // TextUtils.isEmpty is true for null and for "", so either field unset keeps the dialog
        // open and shows the fill-fields message.
        if (!TextUtils.isEmpty(this.activity.bottomFloor) && !TextUtils.isEmpty(this.activity.numberOfFloors)) {
            // The singleton is updated before saveData runs, so it already holds the new values
            // during saving.
            PlansRoomSingletonClass.getInstance().setTwodObjectMain(this.activity.twodObjectMain);
            PlansRoomSingletonClass.getInstance().setFloorCount(this.activity.numberOfFloors);
            this.activity.saveData();
            this.dialog.dismiss();
        } else {
            AndroidDesignHelper.showMessage(this.activity, this.activity.getResources().getString(R.string.please_fill_fields), 3);
        }
    }
}
