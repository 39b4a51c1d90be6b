// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the times and flags checkout's analytics measure
// from, and the event of a chosen payment option.
package com.payu.ui.model.utils;

import android.content.Context;

import com.payu.base.models.PaymentOption;

import java.util.HashMap;

public final class AnalyticsConstants {
    public static long sessionStartTime = System.currentTimeMillis();
    public static long startTime = System.currentTimeMillis();
    public static long lastClickTime = System.currentTimeMillis();
    public static boolean ctaClicked;

    private AnalyticsConstants() {
    }

    public static void logEvent(Context context, PaymentOption paymentOption) {
        logEvent(context, paymentOption, null, null);
    }

    public static void logEvent(Context context, PaymentOption paymentOption, String section, String ctaName) {
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("Bank name", paymentOption.getBankName());
        attributes.put("Section name", section);
        AnalyticsTracker.trackEvent(context, ctaName == null ? "Payment option selected" : ctaName, attributes);
    }
}
