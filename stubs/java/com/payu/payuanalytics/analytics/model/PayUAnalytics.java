// Stand-in for PayU Analytics (in.payu:payu-analytics, not served): takes the SDKs' analytics events; the
// stand-in only logs them.
package com.payu.payuanalytics.analytics.model;

import android.content.Context;
import android.util.Log;

public class PayUAnalytics {
    private static PayUAnalytics instance;

    public static synchronized PayUAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new PayUAnalytics();
        }
        return instance;
    }

    public void log(String event) {
        Log.d("PayUAnalytics", event);
    }
}
