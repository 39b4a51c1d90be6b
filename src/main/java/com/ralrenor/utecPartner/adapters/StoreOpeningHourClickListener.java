/*
 * Adds Saturday to a store's opening hours when the Saturday control is tapped, unless the current
 * list already covers it. When there is more than one entry, each entry's day label is checked in
 * order. The first label that is the Monday to Saturday range, the Monday to Sunday range, or
 * contains Saturday shows a matching message and stops the handler. Otherwise Saturday is applied
 * to the row and the activity is notified.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.StoreOpenHours;

public final class StoreOpeningHourClickListener implements View.OnClickListener {
    public final StoreOpeningHourAdapter adapter;
    public final StoreOpeningHourAdapter.WorkingHoursViewHolder viewHolder;
    public final StoreOpenHours hours;

    public StoreOpeningHourClickListener(StoreOpeningHourAdapter adapter, StoreOpeningHourAdapter.WorkingHoursViewHolder viewHolder, StoreOpenHours hours) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.hours = hours;
    }

    @Override
    public final void onClick(View view) {
        // A list with one entry or none skips every check, and Saturday is applied directly.
        if (adapter.hourList.size() > 1) {
            // Refuse Saturday when a day range already covering it, or Saturday itself, is present.
            for (StoreOpenHours openHours : adapter.hourList) {
                if (com.android.tools.r8.AppHelpers.equalsContextResource(adapter.context, R.string.mp_sd_mon_sat, openHours.getDay())) {
                    com.android.tools.r8.AppHelpers.showRequestPromoMessage(adapter.context, R.string.str_mon_sat, adapter.context, 2);
                    return;
                }
                if (com.android.tools.r8.AppHelpers.equalsContextResource(adapter.context, R.string.mp_sd_mon_sun, openHours.getDay())) {
                    com.android.tools.r8.AppHelpers.showRequestPromoMessage(adapter.context, R.string.str_mon_sun, adapter.context, 2);
                    return;
                }
                // This is a substring test, so any label containing the Saturday text matches, not
                // only a label equal to it.
                if (openHours.getDay().contains(adapter.context.getString(R.string.mp_sd_sat))) {
                    com.android.tools.r8.AppHelpers.showRequestPromoMessage(adapter.context, R.string.str_sat, adapter.context, 2);
                    return;
                }
            }
        }

        // applyDay runs before notifyActivity, so the activity is told after the row already holds
        // the new day.
        adapter.applyDay(adapter.context.getString(R.string.mp_sd_sat), viewHolder, hours);
        adapter.notifyActivity();
    }
}
