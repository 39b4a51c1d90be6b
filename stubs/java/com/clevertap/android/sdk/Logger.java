// Stand-in for CleverTap's Logger (not served): writes to the Android log.
package com.clevertap.android.sdk;

import android.util.Log;

public final class Logger {
    private static final String TAG = "CleverTap";

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public void verbose(String suffix, String message) {
        Log.v(TAG + ":" + suffix, message);
    }
}
