/*
 * Shows the payment outcome when a non-null PaymentResult arrives, passing its code and success
 * flag with the activity to NetworkHelper2.showPaymentResult. Null results are ignored.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

import com.payu.ui.model.models.PaymentResult;
import com.payu.ui.model.utils.NetworkHelper2;

public final class PaymentResultObserver implements Observer {
    public final CheckoutActivity activity;

    @Override
    public final void onChanged(Object o) {
        PaymentResult result = (PaymentResult) o;
        if (result != null) {
            NetworkHelper2.INSTANCE.showPaymentResult(result.code, result.success, activity);
        }
    }

    public PaymentResultObserver(CheckoutActivity activity) {
        this.activity = activity;
    }
}
