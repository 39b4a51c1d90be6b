package com.ralrenor.utecPartner.bundling.vendor_selection.adapters;

import android.view.View;

/**
 * Click handler bound to one row. It forwards the captured position with action code 102, passing
 * no view.
 */
public final class VendorItemSelectListener implements View.OnClickListener {
    public final VendorListItemAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        int position = this.position;
        // Receivers must tell this action apart by the code 102 and cannot use the view argument.
        adapter.clickListener.onRecyclerItemClick((View) null, position, 102);
    }

    public VendorItemSelectListener(VendorListItemAdapter vendorListItemAdapter, int position) {
        this.adapter = vendorListItemAdapter;
        this.position = position;
    }
}
