/*
 * Opens the estimate at a fixed list position when its carousel image is tapped, by calling the
 * adapter's openEstimate. The position is set when the listener is built.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class DetailedEstimateItemClickListener implements View.OnClickListener {
    public final DetailedEstimateListAdapter adapter;
    public final int position;

    public DetailedEstimateItemClickListener(DetailedEstimateListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.openEstimate(this.position);
    }
}
