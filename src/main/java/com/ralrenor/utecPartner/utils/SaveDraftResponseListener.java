/*
 * Logs the save-draft response under the label "Response saveDraft". The single shared INSTANCE
 * holds no state, and no other action follows on success or failure.
 */
package com.ralrenor.utecPartner.utils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class SaveDraftResponseListener implements NetworkManagerListener<String> {
    public static final SaveDraftResponseListener INSTANCE = new SaveDraftResponseListener();

    @Override
    public final void onResponse(RestResponse response) {
        AppHelpers.logRestResponseWarning("Response saveDraft", response);
        if (response != null) {
            "success".equals(response.getStatus());
        }

    }
}
