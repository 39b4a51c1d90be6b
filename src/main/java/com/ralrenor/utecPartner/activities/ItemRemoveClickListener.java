/*
 * Removes an opening-hours entry when a click arrives with event type 4, then refreshes the
 * adapter. Other event types are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.ClickListener;

public final class ItemRemoveClickListener implements ClickListener {

    public final PartnerStoreDetailsActivity storeDetailsActivity;

    public ItemRemoveClickListener(PartnerStoreDetailsActivity storeDetailsActivity) {
        this.storeDetailsActivity = storeDetailsActivity;
    }

    @Override
    public final void onItemClick(View childView, int position, int eventType) {
        if (eventType == 4) {
            // The position must be a valid index into openHoursList, or remove throws
            // IndexOutOfBoundsException.
            storeDetailsActivity.openHoursList.remove(position);
            // A full refresh is used because every entry after the removed one shifts up by one
            // position.
            storeDetailsActivity.openHoursAdapter.notifyDataSetChanged();
        }
    }
}
