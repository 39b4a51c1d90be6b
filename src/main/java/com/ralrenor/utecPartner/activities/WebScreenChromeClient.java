package com.ralrenor.utecPartner.activities;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Chrome client for the QR pages on WebScreenActivity: the page may read the location, which the screen
 * asks the user to switch on, so its geolocation prompt is granted for the page's origin.
 */
public final class WebScreenChromeClient extends WebChromeClient {

    public final WebScreenActivity activity;

    public WebScreenChromeClient(WebScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, true, false);
    }
}
