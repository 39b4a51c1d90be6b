/*
 * On dismissal, clears the new-consultancy activity's picked date, slot timing and slotIndex. It
 * then dismisses its bottomSheetDialog and notifies slotAdapter so its rows rebind against the
 * cleared fields.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.content.DialogInterface;

public class NewConsultancyDismissListener implements DialogInterface.OnDismissListener {
    public final OnSiteConsultancyNewActivity activity;

    public NewConsultancyDismissListener(OnSiteConsultancyNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
      activity.dateSelected = false;
     activity.slotIndex = 0;
     activity.selectedDate = "";
     activity.selectedSlotTiming ="";
     activity.bottomSheetDialog.dismiss();
        activity.slotAdapter.notifyDataSetChanged();
    }
}
