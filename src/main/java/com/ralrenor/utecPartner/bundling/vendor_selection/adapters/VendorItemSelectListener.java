package com.ralrenor.utecPartner.bundling.vendor_selection.adapters;

import android.view.View;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Click handler bound to one row. It forwards the captured position, passing
 * no view.
 */
public final class VendorItemSelectListener implements View.OnClickListener {
    public final VendorListItemAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        int position = this.position;
        // Receivers must tell this action apart by the code and cannot use the view argument.
        adapter.clickListener.onRecyclerItemClick((View) null, position, ClickAction.VIEW_DETAILS);
    }

    public VendorItemSelectListener(VendorListItemAdapter vendorListItemAdapter, int position) {
        this.adapter = vendorListItemAdapter;
        this.position = position;
    }
}
