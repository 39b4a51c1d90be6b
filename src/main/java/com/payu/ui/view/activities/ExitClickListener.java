/*
 * Click handler that closes the activity's bottom sheet; the view passed to onClick is not used.
 */
package com.payu.ui.view.activities;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public ExitClickListener(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.closeBottomSheet();
    }
}
