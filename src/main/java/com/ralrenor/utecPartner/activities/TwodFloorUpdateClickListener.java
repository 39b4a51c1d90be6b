/*
 * Click handler for continuing from floor selection. It requires both the bottom floor and the
 * number of floors to be chosen, and saves directly when both still match their initial values.
 * Otherwise it shows a custom update dialog whose two buttons decide the next step.
 */
package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class TwodFloorUpdateClickListener implements View.OnClickListener {
    public final TwodFloorSelectionActivity activity;

    public TwodFloorUpdateClickListener(TwodFloorSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The placeholder texts mark an unchosen value; if either field still holds its
        // placeholder, only the please-fill-fields toast is shown.
        if (!activity.twodObjectMain.getBottomFloor().equals("Select Bottom Floor")
                && !activity.twodObjectMain.getNumberOfFloors().equals("Select Number of Floors")) {
            // For example, initial values "Ground" and "2" with the same current selection call
            // saveData; changing the floor count to "3" opens the dialog instead.
            if (activity.initialBottomFloor.equals(activity.twodObjectMain.getBottomFloor())
                    && activity.savedNumberOfFloors.equals(activity.twodObjectMain.getNumberOfFloors())) {
                activity.saveData();
            } else {
                // selection changed: ask whether to update before continuing
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogView = ((LayoutInflater) activity.getSystemService("layout_inflater"))
                        .inflate(R.layout.custom_update_dialog, null);
                TextView updateButton = (TextView) dialogView.findViewById(R.id.btUpdate);
                TextView notUpdateButton = (TextView) dialogView.findViewById(R.id.btNotUpdate);
                notUpdateButton.setText(activity.getString(R.string.dont_update_profile));
                builder.setView(dialogView);
                AlertDialog dialog = builder.show();
                // Touches outside no longer close the dialog, so the user must pick a button or
                // press back.
                dialog.setCanceledOnTouchOutside(false);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                updateButton.setOnClickListener(new FloorSelectionConfirmListener(activity, dialog));
                notUpdateButton.setOnClickListener(new DismissDialogClickListener(dialog));
            }
        } else {
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.please_fill_fields));
        }
    }
}
