// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): reads lists of payment options.
package com.payu.ui.model.utils;

import com.payu.base.models.PaymentFlowState;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentOption;

import java.util.ArrayList;
import java.util.Map;

public final class PaymentHelper2 {
    private PaymentHelper2() {
    }

    public static PaymentOption getFirstOption(ArrayList<PaymentOption> options) {
        return options == null || options.isEmpty() ? null : options.get(0);
    }

    /** True when an option's parameters (its pg or bank code) name the given code. */
    public static boolean containsOption(ArrayList<PaymentOption> options, String code) {
        if (options != null) {
            for (PaymentOption option : options) {
                if (((Map<?, ?>) option.getOtherParams()).containsValue(code)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static PaymentModel buildPaymentModel(PaymentOption option, PaymentFlowState flowState) {
        return new PaymentModel(option, flowState);
    }
}
