/*
 * Click listener that only calls refreshCheckout on the activity it was built with; the clicked
 * view is ignored.
 */
package com.payu.ui.view.activities;

import android.view.View;

public final class ActivityRefreshClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    @Override
    public final void onClick(View view) {
        activity.refreshCheckout();
    }

    public ActivityRefreshClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }
}
