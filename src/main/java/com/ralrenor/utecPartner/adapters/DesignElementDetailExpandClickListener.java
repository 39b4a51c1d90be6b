/*
 * Opens or closes a detail row: on tap it reads the adapter's shared toggled flag and calls
 * collapse or expand with the stored view holder.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.models.DesignElementDetailAdapterFriendly;

public final class DesignElementDetailExpandClickListener implements View.OnClickListener {

    public DesignElementDetailExpandClickListener(final DesignElementDetailAdapter adapter,
            final DesignElementDetailAdapter.DetailViewHolder holder,
            final DesignElementDetailAdapterFriendly friendlyAdapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.friendlyAdapter = friendlyAdapter;
    }

    @Override
    public void onClick(final View v) {
        // This listener never writes toggled, so the next tap goes the other way only if collapse
        // or expand changes the flag.
        if (adapter.toggled) {
            adapter.collapse(holder);
        } else {
            adapter.expand(holder);
        }
    }


    public final DesignElementDetailAdapter adapter;
    public final DesignElementDetailAdapter.DetailViewHolder holder;
    public final DesignElementDetailAdapterFriendly friendlyAdapter;
}
