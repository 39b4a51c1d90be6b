/*
 * Applies the Monday–Sunday day range to a store opening-hours row when its button is tapped. When
 * the adapter's hourList has more than one entry, each entry is scanned first. An entry for
 * Monday–Friday, Monday–Saturday or Monday–Sunday stops the scan with a matching message instead.
 * With no clash, or with zero or one entries, applyDay sets the range on the row and
 * notifyActivity is then called.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.StoreOpenHours;

import java.util.Iterator;

public final class StoreHoursMonSunClickListener implements View.OnClickListener {
    public final StoreOpeningHourAdapter adapter;
    public final StoreOpeningHourAdapter.WorkingHoursViewHolder holder;
    public final StoreOpenHours hours;

    public StoreHoursMonSunClickListener(StoreOpeningHourAdapter adapter, StoreOpeningHourAdapter.WorkingHoursViewHolder holder, StoreOpenHours hours) {
        this.adapter = adapter;
        this.holder = holder;
        this.hours = hours;
    }

    @Override
    public final void onClick(View view) {
        StoreOpeningHourAdapter adp2;
        StoreOpeningHourAdapter adp3;
        Iterator itr;
        StoreOpenHours hou;
        StoreOpeningHourAdapter adp4;
        StoreOpeningHourAdapter adp5;
        // A list with zero or one entry skips the scan, so a lone existing entry is never checked.
        if (adapter.hourList.size() > 1) {
            adp2 = adapter;
            adp5 = adp2;
            adp3 = adp2;
            itr = adp2.hourList.iterator();

            // The full week range is only added when no existing entry overlaps it
            while (true) {
                // Reaching the end of the list means no entry clashed, and only this path applies
                // the range after a scan.
                if (!itr.hasNext()) {
                    adp3.applyDay(adp3.context.getString(R.string.mp_sd_mon_sun), holder, hours);
                    adp5.notifyActivity();
                    break;
                }

                hou = (StoreOpenHours) itr.next();
                // Monday–Friday is tested through AppHelpers.equalsContextResource against the day
                // text. The two later checks use contains on the day text.
                if (com.android.tools.r8.AppHelpers.equalsContextResource(adapter.context, R.string.mp_sd_mon_fri, hou.getDay())) {
                    adp4 = adapter;
                    // The message names the clashing range, and the break leaves the row and
                    // hourList unchanged.
                    com.android.tools.r8.AppHelpers.showRequestPromoMessage(adp4.context, R.string.str_mon_fri, adp4.context, 2);
                    break;
                }

                if (hou.getDay().contains(adapter.context.getString(R.string.mp_sd_mon_sat))) {
                    adp4 = adapter;
                    com.android.tools.r8.AppHelpers.showRequestPromoMessage(adp4.context, R.string.str_mon_sat, adp4.context, 2);
                    break;
                }

                if (hou.getDay().contains(adapter.context.getString(R.string.mp_sd_mon_sun))) {
                    adp4 = adapter;
                    com.android.tools.r8.AppHelpers.showRequestPromoMessage(adp4.context, R.string.str_mon_sun, adp4.context, 2);
                    break;
                }
            }
        } else {
            adapter.applyDay(adapter.context.getString(R.string.mp_sd_mon_sun), holder, hours);
            adapter.notifyActivity();
        }

    }
}
