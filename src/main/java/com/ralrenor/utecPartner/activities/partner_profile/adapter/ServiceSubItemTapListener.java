/*
 * Handles a tap the same way ServiceSubItemClickListener does: the entry at the captured position
 * under parentKey goes, with this row's holder, to bindSubItemInput.
 */
package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ServiceSubItemTapListener implements View.OnClickListener {
    public final PartnerServiceOfferedAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View it) {
        // The lookup happens at click time, so it uses whatever parentKey the adapter holds then
        // rather than at construction.
        this.adapter.bindSubItemInput((PartnerServiceOfferedAdapter.ViewHolderSub) this.holder, this.adapter.servicesByCategory.get(this.adapter.parentKey).get(this.position));
    }

    public ServiceSubItemTapListener(PartnerServiceOfferedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
