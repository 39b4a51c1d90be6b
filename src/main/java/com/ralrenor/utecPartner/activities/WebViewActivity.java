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
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.IOException;
import java.util.HashMap;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity to show webview
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    public static final String logTag = WebViewActivity.class.getSimpleName();

    public String title, titleOfArticle, url;
    public View blurView;
    public NestedScrollView bottomSheetLayout;
    public BottomSheetBehavior bottomSheetBehavior;
    public ImageView collapseButton;
    public NetworkHelper networkHelper;
    public TextView titleText;
    public WebView webView;
    /**
     * 1 picks the image-only page built in onCreate, and any other value loads the URL as a page;
     * it is 0 when the extra is missing.
     */
    public int webViewImageType = 0;
    public ImageView shareButton;
    /**
     * Starts as an empty Article and is replaced by the "Article" extra for article titles; that
     * extra can be null when it is missing, and the share branch handles a null article.
     */
    public Article article = new Article();
    public ImageView favouriteButton;
    /**
     * Matches the favourite icon: setFavouriteState writes both together, and onClick reads this
     * flag to choose between adding and removing.
     */
    public boolean favourite = false;
    public UtecLoaderView loaderView;
    /**
     * 1 means the page is loaded with the auth header and titled with titleOfArticle; it is 0 when
     * the extra is missing.
     */
    public int fromWhere;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        title = getIntent().getStringExtra("TITLE");
        titleOfArticle = getIntent().getStringExtra("titleOfArticle");
        url = getIntent().getStringExtra("URL");
        webViewImageType = getIntent().getIntExtra("webViewImage",0);
        fromWhere = getIntent().getIntExtra("from_where",0);

        // An empty URL only shows a toast; setup goes on and ends in the image-page branch with an
        // empty source.
        if(TextUtils.isEmpty(url)) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.invalid_url), 3);
        }

        titleText = findViewById(R.id.title);
        webView = findViewById(R.id.webview);
        ImageView backButton = findViewById(R.id.back_button);
        shareButton = findViewById(R.id.share_button);
        shareButton.setVisibility(View.GONE);
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        favouriteButton = findViewById(R.id.favourite_button);
        favouriteButton.setVisibility(View.GONE);
        favouriteButton.setOnClickListener(this);
        bottomSheetLayout = findViewById(R.id.layout_bottom_sheet);
        collapseButton = findViewById(R.id.collapse_form_view);
        blurView = findViewById(R.id.view_blur);
        RelativeLayout relative = findViewById(R.id.share_relative);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        loaderView = findViewById(R.id.utec_loader_view);
        bottomSheetBehavior.setBottomSheetCallback(new WebViewBottomSheetCallback(this));
        collapseButton.setOnClickListener(this);
        relative.setOnClickListener(this);
        networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());

        if(!TextUtils.isEmpty(title)) {
            // Two known English titles are swapped for string resources and any other title is
            // shown as given; for "Article" the text is then replaced with titleOfArticle just
            // below.
            if (title.equals("View Report"))
                titleText.setText(getResources().getString(R.string.as_view_report));
            else if(title.equals("Make your home future ready!"))
                titleText.setText(getResources().getString(R.string.des_library_title));
            else
                titleText.setText(title);


            if (title.equals("Article")) {
                shareButton.setVisibility(View.VISIBLE);
                titleText.setText(titleOfArticle);
                article = (Article)getIntent().getSerializableExtra("Article");
            }

            if (title.equals("Article")) {
                shareButton.setVisibility(View.VISIBLE);
                favouriteButton.setVisibility(View.VISIBLE);
                titleText.setText(titleOfArticle);
                article = (Article)getIntent().getSerializableExtra("Article");
                final ObjectMapper mapper = new ObjectMapper();
                try {
                    mapper.writeValueAsString(article);
                } catch(IOException e) {

                }
                // The favourite check needs the article's resource path. Without it the favourite
                // button is still visible, but its state is never fetched, so it starts as not
                // favourite.
                if(article!=null && !TextUtils.isEmpty(article.getResourcePath())) {

                    // The request body holds the resource path and the fixed type "article", the
                    // same pair the add and remove requests use.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("favouriteResourcePath", article.getResourcePath());
                        jsonObject.put("favouriteType", "article");
                    } catch (JSONException e) {
                    }

                    if(NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                        try {
                            SimpleGetRequest mappingServiceRequest = new SimpleGetRequest();
                            // WebViewFavouriteListener handles the answer and is given this
                            // activity; a RestError while starting the call shows a long error
                            // toast instead.
                            UserProfileServiceCommunicator.initInstance(this).isFavourite(mappingServiceRequest, jsonObject, new WebViewFavouriteListener(this));
                        } catch (RestError e) {
                            AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
                        }
                    }
                    else {
                        AndroidDesignHelper.showStatusToast(this,getResources().getString(R.string.common_no_internet_message),3);
                    }
                }
            }
        }




        //Javascript enabled in webview

        webView.setWebViewClient(new WebViewPageClient());
        webView.getSettings().setJavaScriptEnabled(true);
        HashMap<String, String> headers = new HashMap<>();

        // Only URLs containing "qr" get the chrome client; if the GPS provider is off, the
        // location settings screen opens on top of this one.
        if(!TextUtils.isEmpty(url) && url.contains("qr"))
        {
            webView.setWebChromeClient(new WebViewChromeClient(this));

            final LocationManager manager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE );
            if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) )
            {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        }
        try {
            // If the token lookup throws, the map stays empty; the headers are sent only when
            // fromWhere is 1.
            headers.put("Authorization", AccountManagerHelper.getOrCreateInstance(getApplicationContext()).getAuthToken(true));

        }catch (Exception e){
            e.getMessage();
        }

        if (networkHelper.isNetworkAvailable(true)) {
            if (!TextUtils.isEmpty(url) && !url.contains("http"))
                url = new StringBuilder("http://").append(url).toString();


                if (!TextUtils.isEmpty(url) && webViewImageType != 1) {
                    if (webViewImageType == 1) {
                    } else {
                        if (fromWhere==1){
                            titleText.setText(titleOfArticle);
                            webView.loadUrl(url,headers);
                        }else {
                            webView.loadUrl(url);
                        }
                    }
                } else {

                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setUseWideViewPort(true);
                    Display display = getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = size.x;
                    // The img gets the display's pixel size, e.g. a display 1080 wide and 2340
                    // high gives width="1080" height="2340".
                    int height = size.y;

                    String customHTML = "<html><body><center><img width=\"" + width + "\" height=\"" + height + "\" src=\"" + url + "\" /></center></body></html>";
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

    public class WebViewPageClient extends WebViewClient {
        /**
         * Always returns true, so navigation stays in this view. tel: and mailto: links go to
         * ACTION_VIEW and are dropped if no app handles them; other URLs are loaded again here.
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

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Clears any loader left from an earlier start before showing a new one, and shows
            // nothing once the activity is finishing.
            loaderView.dismissUtecLoader(WebViewActivity.this);

            if (!isFinishing()) {
                loaderView.showUtecLoader(WebViewActivity.this);
                super.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            try {
                if (!isFinishing()) {

                    loaderView.dismissUtecLoader(WebViewActivity.this);

                    // Retitles the page by its URL once it finishes loading. The ".html" test
                    // comes first because "privacy-policy.html" also contains "privacy-policy".
                    // With the terms title, a "privacy-policy.html" URL shows the privacy policy
                    // title and any other "privacy-policy" URL shows the data policy title, while
                    // any URL containing "terms-and-conditions" gets the terms title.
                    if(url.contains("privacy-policy.html")) {
                        if (title.equals(getResources().getString(R.string.DATA_POLICY))) {
                            titleText.setText(getResources().getString(R.string.DATA_POLICY));
                        }
                        if (title.equals(getResources().getString(R.string.o_privacy_policy))) {
                            titleText.setText(getResources().getString(R.string.o_privacy_policy));
                        }
                        if (title.equals(getResources().getString(R.string.o_terms_condition))) {
                            if(url.contains("privacy-policy.html")) {
                                titleText.setText(getResources().getString(R.string.o_privacy_policy));
                            }else{
                                titleText.setText(getResources().getString(R.string.DATA_POLICY));
                            }
                        }
                    }else if (url.contains("privacy-policy")) {
                        if (title.equals(getResources().getString(R.string.DATA_POLICY))) {
                            titleText.setText(getResources().getString(R.string.DATA_POLICY));
                        }
                        if (title.equals(getResources().getString(R.string.o_privacy_policy))) {
                            titleText.setText(getResources().getString(R.string.o_privacy_policy));
                        }
                        if (title.equals(getResources().getString(R.string.o_terms_condition))) {
                            titleText.setText(getResources().getString(R.string.DATA_POLICY));
                        }
                    } else if(url.contains("terms-and-conditions.html")) {
                        titleText.setText(getResources().getString(R.string.o_terms_condition));
                    }
                    else if(url.contains("terms-and-conditions")) {
                            titleText.setText(getResources().getString(R.string.o_terms_condition));
                    }

                }
            } catch (Exception exception){
                exception.getMessage();
            }
        }
    }
    /**
     * The Up/Home button in the action bar closes the screen, just as the back button does.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {

        switch(view.getId()){

            //When back button is clicked.
            case R.id.back_button:
                finish();
                break;

            //Making bottom sheet visible.
            case R.id.collapse_form_view:
                // The collapse arrow and the share button both toggle the same sheet.
                toggleBottomSheet();
                break;

            //on Share button presses.
            case R.id.share_button:
                toggleBottomSheet();
                break;

            //Share relative layout
            case R.id.share_relative:
                if (article != null) {
                    ShareHelper.getInstance().shareArticle(this, article);
                } else {
                    Article tempArticle = new Article();
                    tempArticle.setTitle(titleOfArticle);
                    tempArticle.setArticleUrl(url);
                    ShareHelper.getInstance().shareArticle(this, tempArticle);
                }
                break;

            case R.id.favourite_button:
                // The icon flips before the request is sent and flips back if starting the request
                // throws RestError; with no network, nothing changes. WebViewResponseListener2
                // handles removal and WebViewResponseListener handles adding.
                if(favourite){
                    NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());

                    if(networkHelper.isNetworkAvailable(false)) {
                        PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                        postUnfavouriteRequest.setFavouriteResourcePath(article.getResourcePath());
                        postUnfavouriteRequest.setFavouriteType("article");
                        try {
                            setFavouriteState(false);
                            UserProfileServiceCommunicator.initInstance(getApplicationContext()).removeFavourite(postUnfavouriteRequest, new WebViewResponseListener2(this));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), 3);
                            setFavouriteState(true);
                        }
                    }
                } else {

                    NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());

                    if(networkHelper.isNetworkAvailable(false)) {
                        PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                        postFavouriteRequest.setFavouriteType("article");
                        postFavouriteRequest.setFavouriteResourcePath(article.getResourcePath());
                        try {
                            setFavouriteState(true);
                            UserProfileServiceCommunicator.initInstance(getApplicationContext()).addFavourite(postFavouriteRequest, new WebViewResponseListener(this));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), 3);
                            setFavouriteState(false);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Show or hide bottom sheet using bottom sheet behavior
     */
    public final void toggleBottomSheet() {
        // Any state other than expanded opens the sheet, and only the expanded state closes it;
        // the arrow icon points down while the sheet is open and up while it is closed.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            //Making all necessary UI changes
            blurView.setVisibility(View.VISIBLE);
            bottomSheetLayout.setVisibility(View.VISIBLE);
            collapseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            //Setting state of bottomsheetbehavior
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            //Making all necessary UI changes
            blurView.setVisibility(View.GONE);
            bottomSheetLayout.setVisibility(View.GONE);
            collapseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            //Setting state of bottomsheetbehavior
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
    /**
     * Keeps the favourite flag and its icon in step, so use this method rather than setting
     * favourite directly.
     */
    public final void setFavouriteState(boolean isFavourite)
    {
        this.favourite = isFavourite;
        if(isFavourite)
        {
            favouriteButton.setImageResource(R.drawable.ic_favorite_orange_24dp);
        }
        else
        {
            favouriteButton.setImageResource(R.drawable.ic_favorite_border_white_design);
        }
    }

}
