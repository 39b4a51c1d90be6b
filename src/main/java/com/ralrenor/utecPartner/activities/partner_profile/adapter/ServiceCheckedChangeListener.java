/*
 * Turns a service checkbox change into a CheckUncheck event on the default EventBus, carrying the
 * service entry text with its check marker switched to the new state.
 */
package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.activities.partner_profile.notify.CheckUncheck;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

public final class ServiceCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PartnerServiceOfferedAdapter adapter;
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Posts the service entry with its check marker switched to the new state
        if (checked) {
            // The replace is case-sensitive and returns a new string, so the entry stored in
            // servicesByCategory stays unchanged; for example, "X#UNCHECKED" is posted as
            // "X#CHECKED".
            EventBus.getDefault().post(new CheckUncheck(StringsKt.replace(this.adapter.servicesByCategory.get(this.adapter.parentKey).get(this.position), "#UNCHECKED", "#CHECKED", false), false));
        } else {
            // "#CHECKED" does not occur inside "#UNCHECKED", so an entry that is already unchecked
            // is posted as it is.
            EventBus.getDefault().post(new CheckUncheck(StringsKt.replace(this.adapter.servicesByCategory.get(this.adapter.parentKey).get(this.position), "#CHECKED", "#UNCHECKED", false), false));
        }

    }

    public ServiceCheckedChangeListener(PartnerServiceOfferedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
