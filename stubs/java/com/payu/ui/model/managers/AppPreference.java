// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): what checkout keeps between launches.
package com.payu.ui.model.managers;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreference {
    private final SharedPreferences preferences;

    public AppPreference(Context context) {
        preferences = context.getSharedPreferences("payu_checkout", Context.MODE_PRIVATE);
    }

    public void saveLastLaunchTime(long time) {
        preferences.edit().putLong("last_launch_time", time).apply();
    }
}
