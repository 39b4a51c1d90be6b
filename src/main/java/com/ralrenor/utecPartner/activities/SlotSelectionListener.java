/*
 * Records the time slot picked in a slot list on OnSiteConsultancyCollectInfoActivityNew and then
 * refreshes its place-request button; clicks with any request code other than 703 are ignored.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.RecyclerViewSlotClickListener;

public final class SlotSelectionListener implements RecyclerViewSlotClickListener {
    public final OnSiteConsultancyCollectInfoActivityNew activity;

    public SlotSelectionListener(OnSiteConsultancyCollectInfoActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onSlotClick(String selectedSlot, int position, int requestCode) {

        if (requestCode == 703) {
            // Update selected time slot
            activity.timeSlot = selectedSlot;
            activity.updatePlaceRequestButton();
        }
    }
}
