/*
 * Handles the response to the catalogue link request and, on success, loads that link into the
 * screen's web view with JavaScript enabled and the screen's own CatalogueWebViewClient. A
 * non-success status or any exception shows the generic error toast, while a success with no
 * catalogue link does nothing at all.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.WebViewLinkResponse;

import java.util.Objects;

public final class BpdCatalogueResponseListener implements NetworkManagerListener {
    public final BpdCatalogueWebView activity;

    @Override
    public final void onResponse(RestResponse restResponse) {

        Objects.requireNonNull(activity);
        try {
            // The comparison is case-sensitive, so only the exact lowercase "success" counts.
            if ("success".equals(restResponse.getStatus())) {
                WebViewLinkResponse registerResponse = (WebViewLinkResponse) restResponse;
                if (registerResponse.getResult().getBpdCatalogue() != null) {
                    activity.catalogueUrl = registerResponse.getResult().getBpdCatalogue();
                    // The settings object is stored on the screen, and the client is set before
                    // loadUrl so it already handles this first load.
                    activity.webSettings = activity.webView.getSettings();
                    activity.webSettings.setJavaScriptEnabled(true);
                    activity.webView.setWebViewClient(activity.new CatalogueWebViewClient());
                    activity.webView.loadUrl(activity.catalogueUrl);
                }
            } else {
                AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            // Catches a failed cast or a null result from getResult, which would otherwise crash
            // the screen.
            AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    public BpdCatalogueResponseListener(BpdCatalogueWebView bpdCatalogueWebView) {
        this.activity = bpdCatalogueWebView;
    }
}
