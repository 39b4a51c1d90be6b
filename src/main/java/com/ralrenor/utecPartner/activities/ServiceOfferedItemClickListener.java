/*
 * Supplies one shared recycler click handler that does nothing. It keeps no state, so the single
 * INSTANCE can be reused wherever clicks should be ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class ServiceOfferedItemClickListener implements RecyclerViewClickListener {
    public static final ServiceOfferedItemClickListener INSTANCE = new ServiceOfferedItemClickListener();

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
    }
}
