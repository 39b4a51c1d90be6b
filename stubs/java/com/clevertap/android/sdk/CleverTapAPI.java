// Stand-in for CleverTap's CleverTapAPI (com.clevertap.android:clevertap-android-sdk, not served):
// a plain stand-in that lets the app run; events, profiles and tokens stay on the device, nothing is sent.
package com.clevertap.android.sdk;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.sdk.interfaces.OnInitCleverTapIDListener;

import java.util.Map;
import java.util.UUID;

public class CleverTapAPI {
    public enum LogLevel {
        OFF(-1), INFO(0), DEBUG(2), VERBOSE(3);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    private static CleverTapAPI defaultInstance;
    private static int debugLevel = LogLevel.INFO.intValue();

    private final String cleverTapId = UUID.randomUUID().toString();

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new CleverTapAPI();
        }
        return defaultInstance;
    }

    public static void setDebugLevel(LogLevel level) {
        debugLevel = level.intValue();
    }

    public static NotificationInfo getNotificationInfo(Bundle extras) {
        // No CleverTap server stands behind this stand-in, so no push is ever CleverTap's.
        return new NotificationInfo(false);
    }

    public static void createNotificationChannel(Context context, String channelId, CharSequence channelName,
            String channelDescription, int importance, boolean showBadge) {
    }

    public static void createNotification(Context context, Bundle extras) {
    }

    public void getCleverTapID(OnInitCleverTapIDListener listener) {
        listener.onInitCleverTapID(cleverTapId);
    }

    public void pushEvent(String eventName, Map<String, ?> eventActions) {
    }

    public void pushProfile(Map<String, ?> profile) {
    }

    public void pushFcmRegistrationId(String token, boolean register) {
    }
}
