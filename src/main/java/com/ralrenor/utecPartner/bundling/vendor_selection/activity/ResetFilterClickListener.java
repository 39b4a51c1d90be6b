/*
 * Clears the vendor selection filters in response to a tap, then asks the selection screen to
 * refresh its filter state.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.view.View;

import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorFilterModel;

public final class ResetFilterClickListener implements View.OnClickListener {
    public final VendorSelectionActivity vendorActivity;

    @Override
    public final void onClick(View view) {
        // The page counter and the filter model are both reset before refreshFilterState runs, so
        // that refresh sees page 1 and an empty filter.
        this.vendorActivity.currentPage = 1;
        this.vendorActivity.filterModel = new VendorFilterModel();
        this.vendorActivity.filterModel.price = null;
        this.vendorActivity.filterModel.distance = null;
        this.vendorActivity.filterModel.experience = null;
        this.vendorActivity.refreshFilterState();
    }

    public ResetFilterClickListener(VendorSelectionActivity vendorActivity) {
        this.vendorActivity = vendorActivity;
    }
}
