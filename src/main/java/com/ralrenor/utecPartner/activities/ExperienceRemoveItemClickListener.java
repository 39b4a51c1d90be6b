/*
 * After confirmation, deletes one elevation entry from the activity, keeps its two parallel lists
 * aligned, then closes the dialog and redraws the view.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ExperienceRemoveItemClickListener implements View.OnClickListener {
    public final ExperienceThreedElevationActivity activity;
    public final int position;
    public final Dialog dialog;

    public ExperienceRemoveItemClickListener(ExperienceThreedElevationActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        {
            ExperienceThreedElevationActivity dia = activity;
            int removeItem = position;
            // remove(int) deletes by index in both lists, so removing position 2 of 5 leaves 4
            // items in each. The index is fixed at construction and must still be in range when
            // the tap happens.
            dia.elevationItems.remove(removeItem);
            dia.elevationDetails.remove(removeItem);
            dia.elevationAdapter.notifyDataSetChanged();

            dialog.dismiss();

            dia.refreshElevationView();
        }
    }
}
