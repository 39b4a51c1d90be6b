// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): the device's
// facts as event data.
package com.iprogrammer.analytics_unified;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    public static HashMap<String, String> getDeviceInfo(Context context, Map<String, String> extra) {
        HashMap<String, String> info = new HashMap<>();
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("model", Build.MODEL);
        info.put("os_version", Build.VERSION.RELEASE);
        info.put("package", context.getPackageName());
        if (extra != null) {
            info.putAll(extra);
        }
        return info;
    }
}
