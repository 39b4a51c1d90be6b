/*
 * Closes the activity's bottom sheet whenever a true value is emitted; false does nothing, and the
 * value must be non-null to unbox.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

public final class ResetObserver implements Observer {
    public final CheckoutActivity activity;

    public ResetObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean bool = (Boolean) value;
        if (bool.booleanValue()) {
            activity.closeBottomSheet();
        }
    }
}
