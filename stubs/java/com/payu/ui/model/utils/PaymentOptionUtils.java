// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): reads a payment option's parameters and the chosen offer.
package com.payu.ui.model.utils;

import com.payu.base.models.InternalConfig;

import java.util.Map;

public final class PaymentOptionUtils {
    private PaymentOptionUtils() {
    }

    public static Object getOtherParam(String key, Map<String, ?> otherParams) {
        return otherParams == null ? null : otherParams.get(key);
    }

    /** The offer category to validate for this pg: only when the user chose an offer. */
    public static String resolveOfferCode(String pg) {
        return InternalConfig.INSTANCE.getOfferInfo() == null ? null : pg;
    }

    /** The stand-in checkout has no one-tap payment mode: every option goes through submitOption. */
    public static boolean isDirectPayment() {
        return false;
    }
}
