package com.ralrenor.utecPartner.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.HashMap;

/**
 * View to show an external URL. If required, the view prepends "https://" and loads the URL.
 */
public class WebScreenActivity extends BaseActivity{

    public static final String logTag = WebScreenActivity.class.getSimpleName();
    public WebView webView;
    public UtecLoaderView loaderView;
    /**
     * onCreate replaces this with the "link" extra, which is null when the extra is missing; each
     * later use checks it with TextUtils.isEmpty.
     */
    public String link = "";
    public ImageView exitIcon;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_screen);
        webView =  findViewById(R.id.web_view);
        loaderView = findViewById(R.id.utec_loader_view);
        exitIcon = findViewById(R.id.exit_icon);

        exitIcon.setOnClickListener(new CloseWebScreenListener(this));

        if(getIntent()!=null) {
            link = getIntent().getStringExtra("link");
        }

        webView.setWebViewClient(new WebScreenPageClient());
        HashMap<String, String> headers = new HashMap<>();

        // Only links containing "qr" get the chrome client; if the GPS provider is off, the
        // location settings screen opens on top of this one.
        if(!TextUtils.isEmpty(link) && link.contains("qr"))
        {
            webView.setWebChromeClient(new WebScreenChromeClient(this));
            final LocationManager manager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE );
            if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) )
            {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        }

        try {
            // If getting the token throws, the exception is dropped and the page loads with an
            // empty header map.
            headers.put("Authorization", AccountManagerHelper.getOrCreateInstance(getApplicationContext()).getAuthToken(true));

        }catch (Exception e){
            e.getMessage();
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(this);

        if (networkHelper.isNetworkAvailable(true)) {
            if (!TextUtils.isEmpty(link) && !link.contains("http"))
                link = new StringBuilder("https://").append(link).toString();

                if (!TextUtils.isEmpty(link)) {
                    webView.loadUrl(link,headers);
                } else {

                    // This branch runs only when the link is empty; the page it builds holds an
                    // img sized to the display's width and height in pixels, with that link as its
                    // source.
                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setUseWideViewPort(true);
                    Display display = getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = size.x;
                    int height = size.y;

                    String customHTML = "<html><body><center><img width=\"" + width + "\" height=\"" + height + "\" src=\"" + link + "\" /></center></body></html>";
                    webView.loadData(customHTML, "text/html", null);
                }
        } else {

            // Without a network no request is made, and the message is loaded as local HTML.
            webView.loadDataWithBaseURL("file:///android_asset/", "No internet connection. Please connect to internet and Retry.", "text/html", "utf-8", null);
        }
    }

    /**
     * Class for web page client to show loader on page load start and dismiss on finish
     */

    public class WebScreenPageClient extends WebViewClient {
        /**
         * Always returns true, so the WebView never navigates on its own. tel: and mailto: links
         * go to an ACTION_VIEW intent, which is dropped if no app can handle it; every other URL
         * is loaded again in this same view.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null && (url.startsWith("tel:") || url.startsWith("mailto:"))) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.getMessage();
                }
                return true;
            }
            view.loadUrl(url);
            return true;
        }

        /**
         * Clears any loader left from an earlier start before showing a new one, and shows nothing
         * once the activity is finishing.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            loaderView.dismissUtecLoader(WebScreenActivity.this);
            if (!isFinishing()) {
                loaderView.showUtecLoader(WebScreenActivity.this);
                super.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            try {
                if (!isFinishing()) {
                    loaderView.dismissUtecLoader(WebScreenActivity.this);
                }
            } catch (Exception exception){
                exception.getMessage();
            }
        }
    }
}
