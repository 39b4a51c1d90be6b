/*
 * Click listener for one row that hands the position captured at construction to the adapter's
 * openImageList, leaving all the work to the adapter.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class ArchievePlanClickListener implements View.OnClickListener {
    public final ArchievePlanAdapter adapter;
    public final int position;

    public ArchievePlanClickListener(ArchievePlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.openImageList(this.position);
    }
}
