/*
 * Passes a click in the store opening-hours list to the adapter's validateAndAddDay. It sends the
 * row holder, that row's StoreOpenHours and the string resource mp_sd_thu.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.StoreOpenHours;

public final class StoreHoursClickListener implements View.OnClickListener {
    public final StoreOpeningHourAdapter adapter;
    public final StoreOpeningHourAdapter.WorkingHoursViewHolder holder;
    public final StoreOpenHours hours;

    public StoreHoursClickListener(StoreOpeningHourAdapter adapter, StoreOpeningHourAdapter.WorkingHoursViewHolder holder, StoreOpenHours hours) {


        this.adapter = adapter;
        this.holder = holder;
        this.hours = hours;
    }

    @Override
    public final void onClick(View v) {
        // The day string is looked up from the adapter's context at click time, not stored.
        adapter.validateAndAddDay(holder, hours, adapter.context.getString(R.string.mp_sd_thu));
    }
}
