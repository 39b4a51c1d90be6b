// Stand-in for CleverTap's ActivityLifecycleCallback (not served): a plain stand-in, nothing to track.
package com.clevertap.android.sdk;

import android.app.Application;

public class ActivityLifecycleCallback {
    public static synchronized void register(Application application, String cleverTapID) {
    }
}
