/*
 * Clears the detail activity's date and slot selection when a dialog is cancelled. It then
 * dismisses bottomSheetDialog and calls notifyDataSetChanged on slotAdapter so its rows rebind
 * against the reset fields.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.content.DialogInterface;

public class ConstructionAdvisoryCancelListener implements DialogInterface.OnCancelListener {
    public final ConstructionAdvisoryDetailActivity activity;

    public ConstructionAdvisoryCancelListener(ConstructionAdvisoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
       activity.dateSelected = false;
       // slotPosition goes back to 0, the baseline that onMonthChanged steps from.
       activity.slotPosition = 0;
       activity.selectedDateText = "";
       activity.selectedSlot ="";
       activity.bottomSheetDialog.dismiss();
        activity.slotAdapter.notifyDataSetChanged();
    }
}
