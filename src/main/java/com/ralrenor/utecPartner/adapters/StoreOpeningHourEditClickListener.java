/*
 * Switches a working-hours row into edit mode by showing the day selector and hiding the summary
 * layout.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.activities.PartnerStoreDetailsActivity;

public final class StoreOpeningHourEditClickListener implements View.OnClickListener {
    public final StoreOpeningHourAdapter adapter;
    public final StoreOpeningHourAdapter.WorkingHoursViewHolder viewHolder;

    public StoreOpeningHourEditClickListener(StoreOpeningHourAdapter adapter, StoreOpeningHourAdapter.WorkingHoursViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        viewHolder.workingDaysSelectLayout.setVisibility(View.VISIBLE);
        viewHolder.workingDaysLayout.setVisibility(View.GONE);
        // The host is told about the edit only when the adapter's context is a
        // PartnerStoreDetailsActivity. Any other host gets just the view swap.
        if (adapter.context instanceof PartnerStoreDetailsActivity)
            ((PartnerStoreDetailsActivity) adapter.context).onEditWorkingHours();
    }
}
