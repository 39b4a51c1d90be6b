// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): no server
// stands behind it, so a request answers through the listener's error callback.
package com.iprogrammer.analytics_unified;

import android.content.Context;

import com.iprogrammer.analytics_unified.models.ErrorResponse;

public final class AnalyticsApiClient {
    private AnalyticsApiClient() {
    }

    public static void sendRequest(Context context, String body, int requestType, String path, String method,
            String token, String profileId, String deviceId, ApiResponseListener listener) {
        listener.onError(new ErrorResponse(AnalyticsUnified.UNAVAILABLE));
    }
}
