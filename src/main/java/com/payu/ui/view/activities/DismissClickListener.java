/*
 * Click handler that dismisses the checkout activity's bottom sheet, whichever view was tapped.
 */
package com.payu.ui.view.activities;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public DismissClickListener(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.closeBottomSheet();
    }
}
