/*
 * Handles a tap on one day entry of a store opening-hours row. It passes the row's view holder,
 * its StoreOpenHours and the string resource mp_sd_wed to the adapter's validateAndAddDay.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.StoreOpenHours;

public final class StoreWednesdayHoursClickListener implements View.OnClickListener {
    public final StoreOpeningHourAdapter adapter;
    public final StoreOpeningHourAdapter.WorkingHoursViewHolder dayHolder;
    public final StoreOpenHours openHours;

    public StoreWednesdayHoursClickListener(StoreOpeningHourAdapter adapter, StoreOpeningHourAdapter.WorkingHoursViewHolder dayViewHolder, StoreOpenHours storeOpenHours) {
        this.adapter = adapter;
        this.dayHolder = dayViewHolder;
        this.openHours = storeOpenHours;
    }

    @Override
    public final void onClick(View view) {
        // The day string is read from resources on each tap, so it follows the current
        // configuration's locale.
        adapter.validateAndAddDay(this.dayHolder, this.openHours, adapter.context.getString(R.string.mp_sd_wed));
    }
}
