/*
 * Applies Sunday to a store opening-hours row when it is tapped. When hourList has more than one
 * entry, each entry is checked first. An entry for Monday–Sunday, or one whose day text contains
 * the Sunday label, stops with a message naming the clash. Otherwise, and whenever the list has
 * zero or one entries, applyDay sets Sunday on the row and notifyActivity is called.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.StoreOpenHours;

import java.util.Iterator;

public final class StoreHoursSundayClickListener implements View.OnClickListener {
    public final StoreOpeningHourAdapter adapter;
    public final StoreOpeningHourAdapter.WorkingHoursViewHolder holder;
    public final StoreOpenHours hours;

    public StoreHoursSundayClickListener(StoreOpeningHourAdapter adapter, StoreOpeningHourAdapter.WorkingHoursViewHolder holder, StoreOpenHours hours) {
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


        if (adapter.hourList.size() > 1) {
            adp2 = adapter;
            adp4 = adp2;
            adp3 = adp2;
            itr = adp2.hourList.iterator();
            // Sunday is only added when no existing entry already covers it
            while (true) {
                // Exhausting the iterator without a clash is the only way the scan path applies
                // Sunday.
                if (!itr.hasNext()) {
                    adp3.applyDay(adp3.context.getString(R.string.mp_sd_sun), holder, hours);
                    adp4.notifyActivity();
                    break;
                }

                hou = (StoreOpenHours) itr.next();
                if (com.android.tools.r8.AppHelpers.equalsContextResource(adapter.context, R.string.mp_sd_mon_sun, hou.getDay())) {
                    adp5 = adapter;
                    com.android.tools.r8.AppHelpers.showRequestPromoMessage(adp5.context, R.string.str_mon_sun, adp5.context, 2);
                    break;
                }

                // The checks run in order for each entry, so an entry matching Monday–Sunday gets
                // the Monday–Sunday message rather than the Sunday one.
                if (hou.getDay().contains(adapter.context.getString(R.string.mp_sd_sun))) {
                    adp5 = adapter;
                    com.android.tools.r8.AppHelpers.showRequestPromoMessage(adp5.context, R.string.str_sun, adp5.context, 2);
                    break;
                }
            }
        } else {
            adapter.applyDay(adapter.context.getString(R.string.mp_sd_sun), holder, hours);
            adapter.notifyActivity();
        }

    }
}
