/*
 * Click handler that calls finish on InitialPaymentActivity, so the close control ends the payment
 * screen without further checks.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class InitialPaymentCloseClickListener implements View.OnClickListener {
    public final InitialPaymentActivity activity;

    public InitialPaymentCloseClickListener(InitialPaymentActivity initialPaymentActivity) {
        this.activity = initialPaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
