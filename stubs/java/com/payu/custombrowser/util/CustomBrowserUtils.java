// Stand-in for PayU Custom Browser (in.payu:payu-custom-browser, not served): reads post data and builds analytics events.
package com.payu.custombrowser.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomBrowserUtils {
    /** The value of key in "k1=v1&k2=v2" post data, or "" when it is absent. */
    public String getValueFromPostData(String postData, String key) {
        if (postData != null) {
            for (String pair : postData.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0 && pair.substring(0, equals).equals(key)) {
                    return pair.substring(equals + 1);
                }
            }
        }
        return "";
    }

    public static String buildAnalyticsEvent(Context context, String key, String value, String bank, String merchantKey,
            String txnId, String pageType) {
        JSONObject event = new JSONObject();
        try {
            event.put("package_name", context.getPackageName());
            event.put("key", key);
            event.put("value", value);
            event.put("bank", bank);
            event.put("merchant_key", merchantKey);
            event.put("txnid", txnId);
            event.put("page_type", pageType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return event.toString();
    }
}
