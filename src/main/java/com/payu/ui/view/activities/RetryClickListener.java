/*
 * Click listener that refreshes the checkout screen and then asks the checkout view model to
 * retry.
 */
package com.payu.ui.view.activities;

import android.view.View;

import com.payu.ui.viewmodel.CheckoutViewModel;

public final class RetryClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    @Override
    public final void onClick(View view) {
        // The refresh happens first and runs even when the view model is null, in which case no
        // retry follows.
        activity.refreshCheckout();
        CheckoutViewModel checkoutViewModel = activity.checkoutViewModel;
        if (checkoutViewModel != null) {
            checkoutViewModel.retry();
        }
    }

    public RetryClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }
}
