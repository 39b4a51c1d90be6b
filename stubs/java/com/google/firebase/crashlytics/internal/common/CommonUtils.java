// Stand-in for Firebase Crashlytics' CommonUtils (not served): tells an emulator from the
// build values the device reports.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.os.Build;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.PRODUCT.contains("sdk")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }
}
