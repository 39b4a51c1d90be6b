// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): checkout's analytics; the stand-in only logs the event.
package com.payu.ui.model.utils;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    public static void trackEvent(Context context, String eventName, Map<String, ?> attributes) {
        Log.d("PayU", eventName + " " + attributes);
    }
}
