/*
 * Cancelling the slot bottom sheet clears the date and slot choice on the activity, setting
 * slotIndex to 0 and both strings to empty. It then dismisses the sheet and tells slotAdapter to
 * redraw against the cleared state.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final OnSiteConsultancyNewActivity activity;

    public DialogCancelListener(OnSiteConsultancyNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.dateSelected = false;
        activity.slotIndex = 0;
        activity.selectedDate = "";
        activity.selectedSlotTiming = "";
        activity.bottomSheetDialog.dismiss();
        activity.slotAdapter.notifyDataSetChanged();
    }
}
