/*
 * Shows a web page, or a single image, inside a WebView, with a back button and favourite handling
 * for a button that onCreate hides. onCreate takes the URL, a page type and an image flag from the
 * intent, and closes at once when the URL is empty. It adds an Authorization header from the
 * account token, then loads the URL, wraps it in an image page, or shows an offline message. The
 * inner WebViewClient sends tel: and mailto: links to other apps, keeps all other navigation in
 * the same view, and sets the title from each finished page's URL.
 */
package com.ralrenor.utecPartner.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.HashMap;
import java.util.Map;

public class TermAndPolicyWebViewActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = TermAndPolicyWebViewActivity.class.getSimpleName();
    public WebView webView;
    public TextView titleView;
    public String pageType;
    public String articleTitle;
    public String articleUrl;
    /**
     * A value of 1 switches onCreate to image mode. Any other value, including the default 0,
     * loads the URL as a page.
     */
    public int webViewImage = 0;
    /**
     * Final and created empty with the activity; its resource path is what both favourite requests
     * send.
     */
    public final Article article = new Article();
    public UtecLoaderView loaderView;
    /**
     * Set to true by the first onPageFinished and left true from then on.
     */
    public boolean pageLoaded;
    public ImageView favouriteButton;
    /**
     * Mirrors the favourite icon. Change it only through setFavouriteState so the flag and the
     * icon agree.
     */
    public boolean isFavourite = false;
    public NetworkHelper networkHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tncp_web_view);
        pageType = getIntent().getStringExtra("TITLE");
        articleTitle = getIntent().getStringExtra("titleOfArticle");
        articleUrl = getIntent().getStringExtra("URL");
        webViewImage = getIntent().getIntExtra("webViewImage", 0);

        // Checked before any view lookup, and the return ends onCreate, so for a missing or empty
        // URL nothing below runs once finish is requested.
        if (TextUtils.isEmpty(articleUrl)) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.invalid_url), 3);
            finish();
            return;
        }

        titleView = (TextView) findViewById(R.id.title);
        webView = (WebView) findViewById(R.id.webview);
        ImageView backBtn = (ImageView) findViewById(R.id.back_button);
        ImageView shareBtn = (ImageView) findViewById(R.id.share_button);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        // Both buttons are hidden but still wired, so making them visible is enough for their
        // onClick branches to run.
        shareBtn.setVisibility(View.GONE);
        shareBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        favouriteButton = (ImageView) findViewById(R.id.favourite_button);
        favouriteButton.setVisibility(View.GONE);
        favouriteButton.setOnClickListener(this);

        networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());

        if (!TextUtils.isEmpty(pageType)) {
            // Case-insensitive match. Any other non-empty type leaves the title as the layout sets
            // it until onPageFinished picks one from the URL.
            if (pageType.equalsIgnoreCase("terms")) {
                titleView.setText(getResources().getString(R.string.o_terms_condition));
            } else if (pageType.equalsIgnoreCase("policy")) {
                titleView.setText(getResources().getString(R.string.o_privacy_policy));
            }

        }

        webView.setWebViewClient(new PolicyWebViewClient());
        Map<String, String> extraHeader = new HashMap<>();
        try {
            // If fetching the token throws, the header is not added and the page loads without
            // Authorization.
            extraHeader.put("Authorization", AccountManagerHelper.getOrCreateInstance(getApplicationContext()).getAuthToken(true));
        } catch (Exception e) {
            e.getMessage();
        }
        webView.getSettings().setJavaScriptEnabled(true);

        if (networkHelper.isNetworkAvailable(true)) {

            if (!articleUrl.contains("http")) {
                articleUrl = "https://" + articleUrl;
            }
            if (webViewImage != 1) {
                // Only this branch sends extraHeader. loadData in image mode takes no headers, and
                // links followed later through PolicyWebViewClient are loaded without it.
                webView.loadUrl(articleUrl, extraHeader);
            } else {
                WebSettings webSettings = webView.getSettings();
                webSettings.setLoadWithOverviewMode(true);
                // Overview mode with a wide viewport zooms the page out to its content width, so
                // the image page fits the screen.
                webSettings.setUseWideViewPort(true);

                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                int height = size.y;

                // The img element is sized to the display's full pixel size, for example 1080 by
                // 1920, centred, with the URL as its source.
                String image = "<html><body><center><img width=\"" + width + "\" height=\"" + height + "\" src=\""
                        + articleUrl + "\"" + " /></center></body></html>";
                // With a null encoding, loadData treats the data as percent-encoded text rather
                // than base64.
                webView.loadData(image, "text/html", null);
            }
        } else {
            String summary = "No internet connection. Please connect to internet and Retry.";
            // The offline text is loaded with the asset folder as base URL. Nothing here retries
            // the load when the network returns.
            webView.loadDataWithBaseURL("file:///android_asset/", summary, "text/html", "utf-8", null);
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;

            case R.id.share_button:
                if (article != null) {
                    ShareHelper.getInstance().shareArticle(this, article);
                } else {
                    Article mArticle = new Article();
                    mArticle.setTitle(articleTitle);
                    mArticle.setArticleUrl(articleUrl);
                    ShareHelper.getInstance().shareArticle(this, mArticle);
                }

                break;

            case R.id.favourite_button:

                // The toggle is optimistic: flag and icon change before the service call, so the
                // button reacts at once.
                if (isFavourite) {
                    NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                    if (networkHelper.isNetworkAvailable(false)) {

                        PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                        // Both requests identify the item by article.getResourcePath() with the
                        // favourite type "article".
                        postUnfavouriteRequest.setFavouriteResourcePath(article.getResourcePath());
                        postUnfavouriteRequest.setFavouriteType("article");

                        try {

                            // Clears the favourite state before the remove call. A status other
                            // than "success", or a RestError, shows the generic error toast.
                            setFavouriteState(false);
                            UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                            userProfileServiceCommunicator.removeFavourite(postUnfavouriteRequest, new NetworkManagerListener<String>() {
                                @Override
                                public void onResponse(RestResponse response) {
                                    if (response != null) {
                                        if (!"success".equals(response.getStatus())) {
                                            setFavouriteState(false);
                                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                                        }
                                    }
                                }
                            });
                        } catch (RestError err) {
                            setFavouriteState(false);
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }

                } else {
                    NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                    if (networkHelper.isNetworkAvailable(false)) {

                        PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                        postFavouriteRequest.setFavouriteType("article");
                        postFavouriteRequest.setFavouriteResourcePath(article.getResourcePath());

                        try {

                            // Marks the article before the add call. A status other than
                            // "success", or a RestError, resets it to not favourite and shows a
                            // toast.
                            setFavouriteState(true);
                            UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                            userProfileServiceCommunicator.addFavourite(postFavouriteRequest, new NetworkManagerListener<String>() {
                                @Override
                                public void onResponse(RestResponse response) {
                                    if (!"success".equals(response.getStatus())) {
                                        setFavouriteState(false);
                                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.marking_unsuccessful), 2);
                                    }
                                }
                            });
                        } catch (RestError err) {
                            setFavouriteState(false);
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }


                }
                break;

        }
    }

    /**
     * Keeps isFavourite and the icon in step. favouriteButton must already be assigned, which
     * onCreate does on its normal path.
     */
    public final void setFavouriteState(boolean value) {
        isFavourite = value;
        if (isFavourite) {
            favouriteButton.setImageResource(R.drawable.ic_favorite_orange_24dp);
        } else {
            favouriteButton.setImageResource(R.drawable.ic_favorite_border_white_design);
        }
    }

    /**
     * Routes link clicks and drives the loader and title for every page the WebView loads.
     */
    public class PolicyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: and mailto: links go to whichever app handles ACTION_VIEW; if none exists,
            // ActivityNotFoundException is caught and the link is dropped. Every URL returns true,
            // so the WebView never navigates on its own. Other links are loaded here with loadUrl
            // and without extraHeader.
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

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Dismisses any loader left from an earlier start, such as a redirect, before showing
            // a new one. Nothing new is shown once the activity is finishing.
            loaderView.dismissUtecLoader(TermAndPolicyWebViewActivity.this);
            if (!isFinishing()) {
                loaderView.showUtecLoader(TermAndPolicyWebViewActivity.this);
                super.onPageStarted(view, url, favicon);
            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            loaderView.dismissUtecLoader(TermAndPolicyWebViewActivity.this);
            // The title follows the finished URL. "privacy-policy", with or without .html, gives
            // the privacy title and is checked first; "terms-and-conditions" gives the terms
            // title. For example ".../terms-and-conditions.html" reaches the third branch, and any
            // other URL keeps the current title.
            if (url.contains("privacy-policy.html")) {
                titleView.setText(getResources().getString(R.string.o_privacy_policy));
            } else if (url.contains("privacy-policy")) {
                titleView.setText(getResources().getString(R.string.o_privacy_policy));
            } else if (url.contains("terms-and-conditions.html")) {
                if (!pageLoaded) {
                    titleView.setText(getResources().getString(R.string.o_terms_condition));
                } else {
                    titleView.setText(getResources().getString(R.string.o_terms_condition));
                }

            } else if (url.contains("terms-and-conditions")) {
                titleView.setText(getResources().getString(R.string.o_terms_condition));
            }
            pageLoaded = true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the action bar's up button; it closes the screen just as the back
        // button does.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
