/*
 * Opens a screen holding a WebView and, when the network is up, asks AemProxyServiceCommunicator
 * for a web link of the single type "bpdCatalogue", handing the reply to a
 * BpdCatalogueResponseListener built around this activity. When offline, or when building or
 * sending the request throws, it only shows a toast and nothing is loaded. CatalogueWebViewClient
 * is a WebViewClient that keeps link loads inside the same view.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetWebViewLinkRequest;

import java.util.ArrayList;

public class BpdCatalogueWebView extends BaseActivity {
    public WebView webView;
    public WebSettings webSettings;
    public String catalogueUrl;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bpd_catalogue_web_view);
        webView = findViewById(R.id.webViewBPD);

        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(false)) {
            // The request takes a list of types; this one has a single entry, so only that
            // catalogue link is asked for.
            ArrayList<String> bpdCatalogue = new ArrayList<>();
            bpdCatalogue.add("bpdCatalogue");

            GetWebViewLinkRequest webViewLinkRequest = new GetWebViewLinkRequest();
            webViewLinkRequest.setType(bpdCatalogue);
            // Any exception from getOrCreate or fetchWebViewLink is caught and shown as the
            // generic error toast, with no retry.
            try {
                AemProxyServiceCommunicator aemProxyServiceCommunicator = AemProxyServiceCommunicator.getOrCreate(this);
                aemProxyServiceCommunicator.fetchWebViewLink(webViewLinkRequest, new BpdCatalogueResponseListener(this));
            } catch (Exception Ex) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    public class CatalogueWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the requested URL in this same WebView and returns true to mark the load as
            // handled here.
            view.loadUrl(url);
            return true;
        }
        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            // Returning false lets the WebView process every key event itself.
            return false;
        }
    }

}
