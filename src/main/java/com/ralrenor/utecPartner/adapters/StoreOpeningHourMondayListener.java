/*
 * Passes the Monday label from the string resources, together with the bound holder and hours
 * entry, to the adapter's validateAndAddDay when the Monday option is clicked.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.StoreOpenHours;

public final class StoreOpeningHourMondayListener implements View.OnClickListener {
    public final StoreOpeningHourAdapter adapter;
    public final StoreOpeningHourAdapter.WorkingHoursViewHolder viewHolder;
    public final StoreOpenHours hours;

    public StoreOpeningHourMondayListener(StoreOpeningHourAdapter storeOpeningHourAdapter, StoreOpeningHourAdapter.WorkingHoursViewHolder workingHoursViewHolder, StoreOpenHours storeOpenHours) {
        this.adapter = storeOpeningHourAdapter;
        this.viewHolder = workingHoursViewHolder;
        this.hours = storeOpenHours;
    }

    @Override
    public final void onClick(View view) {
        // The label is resolved at click time through the adapter's context, so it follows that
        // context's current locale.
        adapter.validateAndAddDay(this.viewHolder, this.hours, adapter.context.getString(R.string.mp_sd_mon));
    }
}
