/*
 * On a tap, hands a sub-item row and its service entry text to the adapter's bindSubItemInput,
 * looking the entry up in servicesByCategory under the adapter's parentKey.
 */
package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ServiceSubItemClickListener implements View.OnClickListener {
    public final PartnerServiceOfferedAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View it) {
        // The holder must be a ViewHolderSub, or the cast throws ClassCastException.
        this.adapter.bindSubItemInput((PartnerServiceOfferedAdapter.ViewHolderSub) this.holder, this.adapter.servicesByCategory.get(this.adapter.parentKey).get(this.position));
    }

    public ServiceSubItemClickListener(PartnerServiceOfferedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
