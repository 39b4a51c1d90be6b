/*
 * Takes each non-null payment option the observed data emits, records it as the activity's
 * selected option, and then renders it into the activity's payment option container.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

import com.payu.base.models.PaymentOption;

public final class PaymentOptionObserver2 implements Observer {
    public final CheckoutActivity checkoutActivity;

    public PaymentOptionObserver2(CheckoutActivity checkoutActivity) {
        this.checkoutActivity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        PaymentOption paymentOption = (PaymentOption) value;
        if (paymentOption == null) {
            return;
        }
        // The selection is stored first, so it is already in place when rendering starts.
        checkoutActivity.selectedPaymentOption = paymentOption;
        checkoutActivity.showPaymentOption(paymentOption, checkoutActivity.paymentOptionContainer);
    }
}
