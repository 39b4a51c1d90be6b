/*
 * Runs the same reset as the cancel listener on any dismissal of its dialog. It clears the date
 * flag, slotPosition, date text and slot, dismisses bottomSheetDialog and notifies slotAdapter to
 * rebind.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.content.DialogInterface;

public class ConstructionAdvisoryDismissListener implements DialogInterface.OnDismissListener {
    public final ConstructionAdvisoryDetailActivity activity;

    public ConstructionAdvisoryDismissListener(ConstructionAdvisoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.dateSelected = false;
        activity.slotPosition = 0;
        activity.selectedDateText = "";
       activity.selectedSlot ="";
       activity.bottomSheetDialog.dismiss();
        activity.slotAdapter.notifyDataSetChanged();
    }
}
