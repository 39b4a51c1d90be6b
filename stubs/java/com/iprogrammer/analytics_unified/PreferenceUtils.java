// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served).
package com.iprogrammer.analytics_unified;

import android.content.SharedPreferences;

public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static String getString(SharedPreferences preferences, String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
