// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served).
package com.iprogrammer.analytics_unified;

import com.iprogrammer.analytics_unified.models.ErrorResponse;

public interface ResponseCallback<T> {
    void onSuccess(T response, String message);

    void onError(ErrorResponse error);
}
