/*
 * Starts payment for the activity's pending payment option whenever the observed value changes;
 * the value itself is not used.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

import com.payu.base.models.PaymentOption;
import com.payu.ui.viewmodel.CheckoutViewModel;

public final class PaymentOptionObserver implements Observer {
    public final CheckoutActivity activity;

    public PaymentOptionObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        PaymentOption paymentOption = activity.pendingPaymentOption;
        CheckoutViewModel checkoutViewModel = activity.checkoutViewModel;
        // Nothing happens until both a pending option and a view model exist; the pending option
        // is not cleared here, so each later change pays with it again.
        if (paymentOption == null || checkoutViewModel == null) {
            return;
        }
        checkoutViewModel.makePayment(paymentOption);
    }
}
