// Stand-in for Adjust's Adjust (com.adjust.sdk:adjust-android, not served): a plain stand-in
// for the attribution service that lets the app run; events are kept on the device, nothing is sent.
package com.adjust.sdk;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class Adjust {
    private static AdjustConfig config;
    private static final Map<String, String> sessionCallbackParameters = new LinkedHashMap<>();
    private static final Map<String, String> sessionPartnerParameters = new LinkedHashMap<>();

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackEvent(AdjustEvent event) {
        if (config != null && config.onEventTrackingFailedListener != null) {
            // No attribution server stands behind the stand-in: the event is not tracked.
            config.onEventTrackingFailedListener.onFinishedEventTrackingFailed(new AdjustEventFailure(event.eventToken));
        }
    }

    public static void addSessionCallbackParameter(String key, String value) {
        sessionCallbackParameters.put(key, value);
    }

    public static void addSessionPartnerParameter(String key, String value) {
        sessionPartnerParameters.put(key, value);
    }

    public static void getGoogleAdId(Context context, OnDeviceIdsRead onDeviceIdRead) {
        // No advertising id on this host.
        onDeviceIdRead.onGoogleAdIdRead(null);
    }
}
