/*
 * On click, calls the adapter's applyDay with an empty string for this row's holder and the
 * StoreOpenHours captured at bind time, then tells the host through notifyActivity.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.models.StoreOpenHours;

public final class StoreOpeningHourClickListener2 implements View.OnClickListener {

    public final StoreOpeningHourAdapter.WorkingHoursViewHolder holder;
    public final StoreOpeningHourAdapter adapter;
    /**
     * This is the entry captured when the row was bound, and it is passed on unchanged each click.
     */
    public final StoreOpenHours openHours;

    public StoreOpeningHourClickListener2(StoreOpeningHourAdapter adapter,
                                   StoreOpeningHourAdapter.WorkingHoursViewHolder holder,
                                   StoreOpenHours openHours) {
        this.holder = holder;
        this.adapter = adapter;
        this.openHours = openHours;
    }

    @Override
    public final void onClick(View v) {
        // The text is cleared first, so the host is notified after this row has been updated.
        this.adapter.applyDay("", this.holder, this.openHours);
        this.adapter.notifyActivity();
    }
}
