/*
 * Callback for the change-language request. The only visible effect is the default error toast,
 * shown unless the response is non-null with the exact, case-sensitive status "success"; on
 * success the response is cast to PostChangeLanguageResponse and its result is read.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.PostChangeLanguageResponse;

public final class LanguageChangeResponseListener implements NetworkManagerListener {
    public final LanguageSelectionActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // restResponse may be null. Success gives the user no feedback, while any other
        // status, including null, shows the generic error toast.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            ((PostChangeLanguageResponse) restResponse).getResult();
            return;
        }
        // The message comes from the common default error string resource, not from the response.
        AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
    }

    public LanguageChangeResponseListener(LanguageSelectionActivity languageSelectionActivity) {
        this.activity = languageSelectionActivity;
    }
}
