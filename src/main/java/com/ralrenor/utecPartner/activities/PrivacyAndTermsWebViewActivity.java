/*
 * Shows a policy, terms, article or image page in a WebView, picked by the launching intent's
 * TITLE, URL and webViewImage extras. onCreate sets the header text and installs PageWebViewClient
 * before loading, so the first page's callbacks already apply. With a network, mode 1 wraps the
 * URL in an HTML image sized to the display; any other mode loads the URL, adding an Authorization
 * header for https. Without a network, a fixed message is shown instead. The client toggles the
 * loader, corrects the header from the loaded URL, and hands followed links to other activities.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.IOException;
import java.util.HashMap;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * <b>Description</b> - This activity class shows a privacy policy, terms and conditions, article or image page in a WebView. <br><br>
 *
 * @see BaseActivity
 */
public class PrivacyAndTermsWebViewActivity extends BaseActivity implements View.OnClickListener {
    public String url;
    public String title, articleTitle;
    public WebView webView;
    public TextView titleView;
    public UtecLoaderView loaderView;
    public NetworkHelper networkHelper;

    /**
     * A value of 1 renders the URL as a full-screen image; any other value, including the default
     * 0, loads the URL as a page.
     */
    public int displayMode = 0;
    public Article article = new Article();
    public static final String TAG = WebViewActivity.class.getSimpleName();

    /**
     * <b>Description</b> -This is overridden onCreate method to set UI defined in activity_privacy_and_terms_web_view.xml and
     * load the requested page.
     *
     * @param savedInstanceState *
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_and_terms_web_view);
        title = getIntent().getStringExtra("TITLE");
        articleTitle = getIntent().getStringExtra("titleOfArticle");
        url = getIntent().getStringExtra("URL");
        // Missing extra gives 0, so the normal page mode is the default.
        displayMode = getIntent().getIntExtra("webViewImage", 0);
        titleView = findViewById(R.id.title);
        webView = findViewById(R.id.webview);
        ImageView backButton = findViewById(R.id.back_button);
        loaderView = findViewById(R.id.utec_loader_view);
        backButton.setOnClickListener(this);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setOnTouchListener(new SwipeTouchListener(PrivacyAndTermsWebViewActivity.this));
        networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());

        // Two fixed English titles are swapped for localized strings and any other title is shown
        // as it came; a title of "Article" is first shown as is, then replaced by the
        // titleOfArticle extra.
        if (!TextUtils.isEmpty(title)) {

            if (title.equals("View Report")) {
                titleView.setText(getResources().getString(R.string.as_view_report));
            } else if (title.equals("Make your home future ready!")) {
                titleView.setText(getResources().getString(R.string.DESIGN_LIBRARY__DETAILS_TITLE));
            } else {
                titleView.setText(title);
            }
            if (title.equals("Article")) {
                titleView.setText(articleTitle);
                article = (Article) getIntent().getSerializableExtra("Article");
                ObjectMapper mapper = new ObjectMapper();
                try {
                    mapper.writeValueAsString(article);
                } catch (IOException e) {
                }
                String IS = "" + article;
                String id = getIntent().getStringExtra("id");
                if (!TextUtils.isEmpty(id)) {
                    String link = getIntent().getStringExtra("URL");
                }
            }
        }
        // Set before any load call so onPageStarted and onPageFinished run for the first page too.
        webView.setWebViewClient(new PageWebViewClient(this));
        HashMap<String, String> map = new HashMap<>();
        try {
            AccountManagerHelper accountManagerHelper = AccountManagerHelper.getOrCreateInstance(getApplicationContext());
            String accesstoken = accountManagerHelper.getAuthToken(true);
            if (url != null && url.startsWith("https://")) {
                map.put("Authorization", accesstoken);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        webView.getSettings().setJavaScriptEnabled(true);

        if (networkHelper.isNetworkAvailable(false)) {
            if ((!TextUtils.isEmpty(url)) && (!url.contains("http")))
                url = "http://" + url;
            // Overview mode plus a wide viewport make the WebView scale the generated page to fit
            // the screen.
            if (displayMode == 1) {
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);

                // The img is given the display's pixel size, e.g. a 1080x2340 display yields
                // width="1080" height="2340", so the image fills the screen whatever its own
                // aspect ratio.
                Display display = getWindowManager().getDefaultDisplay();
                Point dimensionPoint = new Point();
                display.getSize(dimensionPoint);
                int dw = dimensionPoint.x;
                int dh = dimensionPoint.y;
                String FINALURLFORIMAGE = "<html><body><center><img width=\""
                        + dw + "\" height=\"" + dh + "\" src=\""
                        + url + "\" /></center></body></html>";
                webView.loadData(FINALURLFORIMAGE, "text/html", null);
            } else {
                // An empty URL in page mode loads nothing and leaves the WebView blank.
                if (!TextUtils.isEmpty(url))
                    webView.loadUrl(url, map);
            }
        } else {
            // Network availability is checked only here, once; the offline text is loaded as HTML
            // with a "file:" base URL.
            webView.loadDataWithBaseURL("file:",
                    "No internet connection. Please connect to internet and Retry.", "text/html", "utf-8", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * <b>Description</b> -This is overridden onBackPressed method to set final activitiy result code and finish current activity.
     *
     * @see {@link Activity#onBackPressed}
     * @see {@link Activity#setResult}
     * @see {@link Activity#finish}
     */
    @Override
    public void onBackPressed() {
        // The launching intent is returned as the result, so the caller gets its own extras back
        // with RESULT_OK.
        setResult(Activity.RESULT_OK, getIntent());
        super.onBackPressed();
        finish();
    }

    /**
     * <b>Description</b> -This is overridden onOptionItemSelected method to set final activitiy result code and finish current activity.
     *
     * @param item *
     * @return
     * @see {@link Activity#setResult}
     * @see {@link Activity#finish}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar home button ends the screen with the same result as the system back
            // press.
            case android.R.id.home:
                setResult(Activity.RESULT_OK, getIntent());
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This inner class is useful for extending WebViewClient and overriding its following callback methods defined below:
     * <pre>
     *  			shouldOverrideUrlLoading
     *  			 onPageStarted
     *  			  onPageFinished
     *  	</pre>
     *
     * @see {@link WebViewClient#shouldOverrideUrlLoading}
     * @see {@link WebViewClient#onPageStarted}
     * @see {@link WebViewClient#onPageFinished}
     */
    public class PageWebViewClient extends WebViewClient {
        /**
         * Used only to build the WebScreenActivity fallback intent when no app can open a link.
         */
        public Context context;

        public PageWebViewClient(Context context) {
            super();
            this.context = context;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the loader once a page finishes, skipped while the activity is finishing.
            if ((PrivacyAndTermsWebViewActivity.this != null) && (!PrivacyAndTermsWebViewActivity.this.isFinishing()))
                loaderView.dismissUtecLoader(PrivacyAndTermsWebViewActivity.this);
            // The ".html" test must come first because "privacy-policy.html" also contains
            // "privacy-policy". With the terms title, a privacy-policy.html page relabels the
            // header as privacy policy, while a bare privacy-policy URL relabels it as data
            // policy.
            if (url.contains("privacy-policy.html")) {
                if (title.equals(getResources().getString(R.string.DATA_POLICY))) {
                    titleView.setText(getResources().getString(R.string.DATA_POLICY));
                }
                if (title.equals(getResources().getString(R.string.o_privacy_policy))) {
                    titleView.setText(getResources().getString(R.string.o_privacy_policy));
                }
                if (title.equals(getResources().getString(R.string.o_terms_condition))) {
                    if (url.contains("privacy-policy.html")) {
                        titleView.setText(getResources().getString(R.string.o_privacy_policy));
                    } else {
                        titleView.setText(getResources().getString(R.string.DATA_POLICY));
                    }
                }

            } else if (url.contains("privacy-policy")) {
                if (title.equals(getResources().getString(R.string.DATA_POLICY))) {
                    titleView.setText(getResources().getString(R.string.DATA_POLICY));
                }
                if (title.equals(getResources().getString(R.string.o_privacy_policy))) {
                    titleView.setText(getResources().getString(R.string.o_privacy_policy));
                }
                if (title.equals(getResources().getString(R.string.o_terms_condition))) {
                    titleView.setText(getResources().getString(R.string.DATA_POLICY));
                }

            } else if (url.contains("terms-and-conditions.html")) {
                // Terms pages always get the terms header, whatever title the screen was opened
                // with.
                titleView.setText(getResources().getString(R.string.o_terms_condition));
            } else if (url.contains("terms-and-conditions")) {
                titleView.setText(getResources().getString(R.string.o_terms_condition));
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Hides any loader left from an earlier page start before showing a new one for this
            // page.
            loaderView.dismissUtecLoader(PrivacyAndTermsWebViewActivity.this);
            if ((PrivacyAndTermsWebViewActivity.this != null) && (!PrivacyAndTermsWebViewActivity.this.isFinishing())) {
                loaderView.showUtecLoader(PrivacyAndTermsWebViewActivity.this);
                super.onPageStarted(view, url, favicon);
            }
        }

        /**
         * Used on API 24 and later. Redirects return false, so the WebView follows them itself;
         * any other non-empty link is sent out of this WebView.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request.isRedirect()) {
                return false;
            }
            String url = request.getUrl().toString();
            if (!TextUtils.isEmpty(url)) {
                try {
                    // ACTION_VIEW hands the link to any app that can display it. If startActivity
                    // throws, for example when no app handles the URI, the link opens in
                    // WebScreenActivity through the "link" extra. Returning true stops this
                    // WebView from loading it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(context, WebScreenActivity.class);
                    intent.putExtra("link", url);
                    startActivity(intent);
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!TextUtils.isEmpty(url)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(context, WebScreenActivity.class);
                    intent.putExtra("link", url);
                    startActivity(intent);
                }
                return true;

            }
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        // Finishes without calling setResult, unlike the back press and home paths.
        if (view.getId() == R.id.back_button) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
