/*
 * Opens the partner request screen from the vendor selection screen. It forwards the service data
 * under "data" and the type under "type", the keys ServiceRequestPartnerActivity reads in
 * onCreate.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.content.Intent;
import android.view.View;

public final class ServiceRequestOpenListener implements View.OnClickListener {
    public final VendorSelectionActivity vendorActivity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.vendorActivity, ServiceRequestPartnerActivity.class);
        intent.putExtra("data", this.vendorActivity.serviceData);
        intent.putExtra("type", this.vendorActivity.type);
        this.vendorActivity.startActivity(intent);
    }

    public ServiceRequestOpenListener(VendorSelectionActivity vendorActivity) {
        this.vendorActivity = vendorActivity;
    }
}
