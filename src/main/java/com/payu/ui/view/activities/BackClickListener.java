/*
 * Click handler that closes the checkout activity's bottom sheet; the clicked view is not used.
 */
package com.payu.ui.view.activities;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public BackClickListener(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.closeBottomSheet();
    }
}
