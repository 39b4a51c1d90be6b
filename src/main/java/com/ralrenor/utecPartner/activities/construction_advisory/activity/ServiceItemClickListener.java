package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * The service list's item click listener. It holds no screen, so a tap does nothing here; the
 * selection reaches the screen through OnSiteListener.onSiteSelected.
 */
public final class ServiceItemClickListener implements RecyclerViewClickListener {
    public static final ServiceItemClickListener INSTANCE = new ServiceItemClickListener();

    @Override
    public final void onRecyclerItemClick(View view, int adapterType, int position) {
    }
}
