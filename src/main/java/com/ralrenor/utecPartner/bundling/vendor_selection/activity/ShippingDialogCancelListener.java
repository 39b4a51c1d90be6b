/*
 * On cancel of the shipping-address sheet, makes the activity's addressBottomSheetDialog
 * cancelable; it works through the activity's field, not the DialogInterface it receives.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.content.DialogInterface;

public final class ShippingDialogCancelListener implements DialogInterface.OnCancelListener {
    public final VendorSelectionActivity activity;

    public ShippingDialogCancelListener(VendorSelectionActivity vendorSelectionActivity) {
        activity = vendorSelectionActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.addressBottomSheetDialog.setCancelable(true);
    }
}
