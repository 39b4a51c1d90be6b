/*
 * Click listener whose only effect is calling refreshCheckout on its activity; the clicked view is
 * not read.
 */
package com.payu.ui.view.activities;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    @Override
    public final void onClick(View view) {
        activity.refreshCheckout();
    }

    public ReloadClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }
}
