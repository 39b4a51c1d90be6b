/*
 * When a dialog this listener is registered on is cancelled, it makes screen.shippingDialog
 * cancelable, so the back key can close it the next time it is shown.
 */
package com.ralrenor.utecPartner.bundling.addon;

import android.content.DialogInterface;

public final class ShippingDialogCancelListener implements DialogInterface.OnCancelListener {
    public final SelectAddOn screen;

    public ShippingDialogCancelListener(final SelectAddOn screen) {
        this.screen = screen;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        screen.shippingDialog.setCancelable(true);
    }
}
