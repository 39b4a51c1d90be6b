/*
 * Handles a click choosing the Monday-to-Friday range for a store's opening hours. It runs the
 * same scan as the Mon-Sat listener and applies Mon-Fri through the adapter, then notifies the
 * host activity, only when no existing entry already names a Mon-Fri, Mon-Sat or Mon-Sun range.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.StoreOpenHours;

import java.util.Iterator;

public final class StoreOpeningHourWeekdayListener implements View.OnClickListener {
    public final StoreOpeningHourAdapter adapter;
    public final StoreOpeningHourAdapter.WorkingHoursViewHolder viewHolder;
    public final StoreOpenHours hours;

    public StoreOpeningHourWeekdayListener(StoreOpeningHourAdapter storeOpeningHourAdapter, StoreOpeningHourAdapter.WorkingHoursViewHolder workingHoursViewHolder, StoreOpenHours storeOpenHours) {
        this.adapter = storeOpeningHourAdapter;
        this.viewHolder = workingHoursViewHolder;
        this.hours = storeOpenHours;
    }

    @Override
    public final void onClick(View view) {
        // With zero or one entry, Mon-Fri is applied without checking what that entry holds.
        if (adapter.hourList.size() > 1) {
            // A day range that is already set blocks choosing another one
            Iterator<StoreOpenHours> iterator = adapter.hourList.iterator();
            StoreOpenHours openHours;
            // Each pass tests one entry in list order: first Mon-Fri by exact match, then Mon-Sat
            // by substring, then Mon-Sun by substring in the loop condition.
            do {
                // The end of the list is reached only when no entry named a range; notifyActivity
                // then runs after applyDay, never before it.
                if (!iterator.hasNext()) {
                    adapter.applyDay(adapter.context.getString(R.string.mp_sd_mon_fri), this.viewHolder, this.hours);
                    adapter.notifyActivity();
                    return;
                }
                openHours = iterator.next();
                String day = openHours.getDay();
                // Picking Mon-Fri again while Mon-Fri is already set is refused with the Mon-Fri
                // message, just as any other set range is refused.
                if (com.android.tools.r8.AppHelpers.equalsContextResource(adapter.context, R.string.mp_sd_mon_fri, day)) {
                    Context context = adapter.context;
                    com.android.tools.r8.AppHelpers.showRequestPromoMessage(context, R.string.str_mon_fri, context, 2);
                    return;
                }
                if (openHours.getDay().contains(adapter.context.getString(R.string.mp_sd_mon_sat))) {
                    Context context = adapter.context;
                    com.android.tools.r8.AppHelpers.showRequestPromoMessage(context, R.string.str_mon_sat, context, 2);
                    return;
                }
            } while (!openHours.getDay().contains(adapter.context.getString(R.string.mp_sd_mon_sun)));
            Context context = adapter.context;
            com.android.tools.r8.AppHelpers.showRequestPromoMessage(context, R.string.str_mon_sun, context, 2);
            return;
        }
        adapter.applyDay(adapter.context.getString(R.string.mp_sd_mon_fri), this.viewHolder, this.hours);
        adapter.notifyActivity();
    }
}
