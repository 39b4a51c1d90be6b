/*
 * Tap handler for the Tuesday entry of a store opening hours row. It passes the row holder, its
 * StoreOpenHours and the localized label from R.string.mp_sd_tue to the adapter's
 * validateAndAddDay.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.StoreOpenHours;

public final class StoreOpeningHourTuesdayClickListener implements View.OnClickListener {
    public final StoreOpeningHourAdapter adapter;
    public final StoreOpeningHourAdapter.WorkingHoursViewHolder holder;
    public final StoreOpenHours openHours;

    public StoreOpeningHourTuesdayClickListener(StoreOpeningHourAdapter storeOpeningHourAdapter, StoreOpeningHourAdapter.WorkingHoursViewHolder workingHoursViewHolder, StoreOpenHours storeOpenHours) {
        this.adapter = storeOpeningHourAdapter;
        this.holder = workingHoursViewHolder;
        this.openHours = storeOpenHours;
    }

    @Override
    public final void onClick(View view) {
        adapter.validateAndAddDay(this.holder, this.openHours, adapter.context.getString(R.string.mp_sd_tue));
    }
}
