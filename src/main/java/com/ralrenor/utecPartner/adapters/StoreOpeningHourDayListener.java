/*
 * Handles a click choosing the Monday-to-Saturday range for a store's opening hours. When the
 * adapter's hour list has more than one entry, it scans them and refuses with a message if a
 * Mon-Fri, Mon-Sat or Mon-Sun range is already present. Otherwise it applies Mon-Sat to the holder
 * and hours entry through the adapter and then notifies the host activity.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.StoreOpenHours;

import java.util.Iterator;

public final class StoreOpeningHourDayListener implements View.OnClickListener {
    public final StoreOpeningHourAdapter adapter;
    public final StoreOpeningHourAdapter.WorkingHoursViewHolder viewHolder;
    public final StoreOpenHours hours;

    public StoreOpeningHourDayListener(StoreOpeningHourAdapter storeOpeningHourAdapter, StoreOpeningHourAdapter.WorkingHoursViewHolder workingHoursViewHolder, StoreOpenHours storeOpenHours) {
        this.adapter = storeOpeningHourAdapter;
        this.viewHolder = workingHoursViewHolder;
        this.hours = storeOpenHours;
    }

    @Override
    public final void onClick(View view) {
        // With zero or one entry the scan is skipped and Mon-Sat is applied at once, so a single
        // entry is never checked.
        if (adapter.hourList.size() > 1) {
            // A day range that is already set blocks choosing another one
            Iterator<StoreOpenHours> iterator = adapter.hourList.iterator();
            StoreOpenHours openHours;
            // Entries are checked in list order, and the first one naming any range decides the
            // message that is shown.
            do {
                // Reaching the end with no match means no range is set yet. Mon-Sat is then
                // applied, and the host is notified afterwards.
                if (!iterator.hasNext()) {
                    adapter.applyDay(adapter.context.getString(R.string.mp_sd_mon_sat), this.viewHolder, this.hours);
                    adapter.notifyActivity();
                    return;
                }
                openHours = iterator.next();
                String day = openHours.getDay();
                // Mon-Fri must equal the whole day string, while Mon-Sat and Mon-Sun below are
                // matched as substrings, so a day label holding extra text around them still
                // counts.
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
        adapter.applyDay(adapter.context.getString(R.string.mp_sd_mon_sat), this.viewHolder, this.hours);
        adapter.notifyActivity();
    }
}
