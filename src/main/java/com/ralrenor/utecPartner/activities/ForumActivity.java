/*
 * Shows the community forum inside a WebView, titled by the optional TITLE extra. onCreate enables
 * JavaScript and DOM storage, gets an auth token and loads the page with it as an Authorization
 * header, or shows an inline offline message instead. If the token has expired, it shows an error
 * and closes the screen. ForumWebViewClient keeps every link inside this WebView and shows and
 * hides the loader around each page load.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.exceptions.AuthTokenExpiryException;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.HashMap;
import java.util.Map;

public class ForumActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = ForumActivity.class.getSimpleName();
    public WebView webView;
    public NetworkHelper networkHelper;
    public String url;
    public TextView titleView;
    public String title;
    public UtecLoaderView loaderView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);

        /*-----------------------Forum Url to send on to webview-----------------------------*/
        title = getIntent().getStringExtra("TITLE");
        url = "https://services.partnerapp.example/castle/community";
        if (TextUtils.isEmpty(url)) {
            AndroidDesignHelper.showMessage(getApplicationContext(), "Invalid Url", 3);
        }
        /*------------------------Find Views and Initialise components-------------------*/
        titleView = findViewById(R.id.title);
        webView = findViewById(R.id.webview);

        ImageView backButton = findViewById(R.id.back_button);
        loaderView = findViewById(R.id.utec_loader_view);

        backButton.setOnClickListener(ForumActivity.this);
        networkHelper = NetworkHelper.getInstance(getApplicationContext());
        // If TITLE is missing or empty, the title view keeps its layout text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        /*----------------------------------WebClient Initialisation------------------------------------*/
        webView.setWebViewClient(new ForumWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        Map<String, String> headers = new HashMap<>();
        try {
            // getAuthToken(true) can throw AuthTokenExpiryException, which skips loading and
            // closes the screen before any page is shown.
            String authToken = AccountManagerHelper.getInstance(getApplicationContext()).getAuthToken(true);
            headers.put("Authorization", authToken);

            webView.getSettings().setJavaScriptEnabled(true);
            if (networkHelper.isNetworkAvailable(true)) {
                if (!url.contains("http")) {
                    url = "http://" + url;
                }
                webView.loadUrl(url, headers);
            } else {
                // When offline, a plain message is rendered with the asset folder as its base URL
                // instead of fetching the page. Nothing here retries the load later.
                webView.loadDataWithBaseURL("file:///android_asset/", "No internet connection. Please connect to internet and Retry.", "text/html", "utf-8", null);
            }
        } catch (AuthTokenExpiryException e) {
            AndroidDesignHelper.showMessage(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 2);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button closes the screen just as the back button does.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class ForumWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded in this same WebView and consumed by returning true.
            // These follow-up loads carry no Authorization header; only the first loadUrl in
            // onCreate sends it.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The loader shows at each page start and is dismissed at each page finish, so
            // redirects and link taps show it again.
            loaderView.showUtecLoader(ForumActivity.this);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            loaderView.dismissUtecLoader(ForumActivity.this);
        }
    }
}
