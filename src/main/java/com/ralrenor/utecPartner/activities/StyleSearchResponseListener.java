/*
 * Network callback for StyleSearchImageActivity that compares the reply status with "success" and
 * discards the result, leaving the activity unchanged.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class StyleSearchResponseListener implements NetworkManagerListener {
    public final StyleSearchImageActivity activity;

    public StyleSearchResponseListener(StyleSearchImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        "success".equals(response.getStatus());
    }
}
