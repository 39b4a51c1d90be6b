/*
 * Handles a tap on a recent location. The adapter records the tapped row and redraws. The listener
 * then receives that location's pincode, city, street address, locality and coordinates.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public class RecentSearchLocationClickListener implements View.OnClickListener {
    public final RecentSearchLocationAdapter adapter;
    public final int position;

    public RecentSearchLocationClickListener(RecentSearchLocationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // selectedPosition is set before notifyDataSetChanged, so the redraw already sees the new
        // row.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        // The fourth argument is always false from this path.
        adapter.listener.onRecentLocationSelected(adapter.locations.get(position).getPincode(),
                adapter.locations.get(position).getCity(),
                adapter.locations.get(position).getStreetAddress(), false,
                adapter.locations.get(position).getLocality(),
                adapter.locations.get(position).getLatitude(),
                adapter.locations.get(position).getLongitude());
    }
}
