/*
 * Forwards a click on one item to the listener held by AadharImagesAdapter, passing the position
 * stored at construction and the fixed action code 4.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class AadharImageClickListener implements View.OnClickListener {

    public final AadharImagesAdapter adapter;
    public final int positions;

    public AadharImageClickListener(AadharImagesAdapter adapter, int position) {
        this.adapter = adapter;
        this.positions = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onItemClick(v, this.positions, 4);
    }

}
