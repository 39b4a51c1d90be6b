// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): the answer to
// a device-info request, which the app does not use.
package com.iprogrammer.analytics_unified;

import com.iprogrammer.analytics_unified.models.ErrorResponse;

import org.json.JSONObject;

public class ApiResponseListener implements ApiCallback<JSONObject> {
    @Override
    public void onSuccess(JSONObject response, String message) {
    }

    @Override
    public void onError(ErrorResponse errorResponse) {
    }
}
