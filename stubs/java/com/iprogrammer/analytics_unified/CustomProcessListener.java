// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served).
package com.iprogrammer.analytics_unified;

import com.iprogrammer.analytics_unified.models.AnalyticsError;

public interface CustomProcessListener<T> {
    void onSuccess(T result);

    void onError(AnalyticsError error);
}
