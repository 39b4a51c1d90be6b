// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): logs the screen a checkout fragment shows.
package com.payu.ui.model.utils;

import android.util.Log;

public class Logger {
    public void log(String screen) {
        Log.d("PayU", screen);
    }
}
