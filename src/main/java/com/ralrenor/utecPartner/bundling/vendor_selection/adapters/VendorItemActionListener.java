package com.ralrenor.utecPartner.bundling.vendor_selection.adapters;

import android.view.View;

/**
 * Same as the select listener but sends action code 5. The receiving click listener branches on
 * that code.
 */
public final class VendorItemActionListener implements View.OnClickListener {
    public final VendorListItemAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        int position = this.position;
        adapter.clickListener.onRecyclerItemClick((View) null, position, 5);
    }

    public VendorItemActionListener(VendorListItemAdapter vendorListItemAdapter, int position) {
        this.adapter = vendorListItemAdapter;
        this.position = position;
    }
}
