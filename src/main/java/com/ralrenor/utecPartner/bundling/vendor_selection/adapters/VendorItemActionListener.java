package com.ralrenor.utecPartner.bundling.vendor_selection.adapters;

import android.view.View;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Same as the select listener but sends the direction code. The receiving click listener branches
 * on that code.
 */
public final class VendorItemActionListener implements View.OnClickListener {
    public final VendorListItemAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        int position = this.position;
        adapter.clickListener.onRecyclerItemClick((View) null, position, ClickAction.GET_DIRECTION_CLICKED);
    }

    public VendorItemActionListener(VendorListItemAdapter vendorListItemAdapter, int position) {
        this.adapter = vendorListItemAdapter;
        this.position = position;
    }
}
