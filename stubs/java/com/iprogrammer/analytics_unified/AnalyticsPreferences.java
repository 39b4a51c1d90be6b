// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): the SDK's
// own preferences.
package com.iprogrammer.analytics_unified;

import android.content.Context;
import android.content.SharedPreferences;

public final class AnalyticsPreferences {
    private AnalyticsPreferences() {
    }

    static SharedPreferences of(Context context) {
        return context.getApplicationContext().getSharedPreferences("analytics_unified", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return of(context).getString(key, defaultValue);
    }
}
