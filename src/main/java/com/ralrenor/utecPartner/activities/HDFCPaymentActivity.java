/*
 * Shows an online payment page in a WebView and turns its navigation into app screens. onCreate
 * reads the payment link and order details from the intent and loads the page with an
 * Authorization header from the account token. As each URL starts loading, the web client checks
 * it. A "/success/" URL stores the order id and amount in SharedPreferencesHelper and opens a
 * success screen chosen by payment type. A "/failure/" URL clears them and opens a failure screen
 * for a result, which can request a reload. Back and Home both return RESULT_OK to the caller.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.HashMap;
import java.util.Map;

public class HDFCPaymentActivity extends BaseActivity implements View.OnClickListener {
    public String paymentLink, requestType = "", paymentType, amount, orderId;
    public WebView webView;
    public UtecLoaderView loaderView;
    public long serviceRequestId;
    /**
     * Passed to the failure screen and replaced by the "retry" value it returns. A value of 0
     * means no reload.
     */
    public int retryCount = 0;
    /**
     * Kept so that loadPaymentPage reuses the success and failure client on retries instead of
     * installing the fallback.
     */
    private WebViewClient paymentClient;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // 9443 is the request code used when the failure screen is started below.
                case 9443:
                    // A missing extra counts as 1, so a failure screen that returns OK without the
                    // extra still triggers a reload.
                    retryCount = data.getIntExtra("retry", 1);
                    if (retryCount != 0) {
                        loadPaymentPage();
                        Handler handler = new Handler();
                        // The loader is dismissed one second after the reload starts, even if the
                        // page has not finished.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loaderView.dismissUtecLoader(HDFCPaymentActivity.this);
                                    }
                                });
                            }
                        }, 1000);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would see RESULT_CANCELED.
        setResult(RESULT_OK, getIntent());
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
        setContentView(R.layout.activity_hdfc_payment);

        webView = findViewById(R.id.webview);
        ImageView backPress = findViewById(R.id.back_button);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        backPress.setOnClickListener(this);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setOnTouchListener(new DragTouchListener(this));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);

        paymentLink = getIntent().getStringExtra("hdfc_payment_link");
        serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0);
        requestType = getIntent().getStringExtra("requestType");
        paymentType = getIntent().getStringExtra("payment_type");
        amount = getIntent().getStringExtra("amount_payment");
        orderId = getIntent().getStringExtra("order_payment");
        // A null or empty link shows a toast and closes the screen. The return skips the WebView
        // setup.
        if (TextUtils.isEmpty(paymentLink)) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.invalid_url), 2);
            finish();
            return;
        }


        // At this point paymentClient is still null, so loadPaymentPage installs
        // PaymentWebViewClient. The next statement swaps in the success and failure client.
        // WebView reports page events later on the main thread, so those events reach the new
        // client.
        loadPaymentPage();

        webView.setWebViewClient(paymentClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loaderView.dismissUtecLoader(HDFCPaymentActivity.this);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // URLs are matched by substring when a page starts loading. The success branch
                // needs paymentType to be non-null and amount to parse with Double.valueOf.
                if (url.contains("/success/")) {
                    Intent intent;
                    if (paymentType.equals("ADDITIONAL_TRANSACTION")) {
                        SharedPreferencesHelper.getInstance().setTransactionId(orderId);
                        SharedPreferencesHelper.getInstance().setAmount(Double.valueOf(amount));
                        intent = new Intent(HDFCPaymentActivity.this, AdditionalPaymentSuccessActivity.class);
                        intent.putExtra("requestType", requestType);
                        intent.putExtra("payable", paymentType);
                    } else {
                        SharedPreferencesHelper.getInstance().setTransactionId(orderId);
                        SharedPreferencesHelper.getInstance().setAmount(Double.valueOf(amount));
                        intent = new Intent(HDFCPaymentActivity.this, PaymentSuccessfulActivity.class);
                        intent.putExtra("serviceRequestId", serviceRequestId);
                        intent.putExtra("requestType", requestType);
                    }
                    startActivity(intent);
                } else if (url.contains("/failure/") || url.contains("encRequest=null")) {
                    SharedPreferencesHelper.getInstance().setTransactionId(null);
                    SharedPreferencesHelper.getInstance().setAmount(null);
                    Intent intent = new Intent(HDFCPaymentActivity.this, PaymentFailureActivity.class);
                    intent.putExtra("serviceRequestId", serviceRequestId);
                    intent.putExtra("retry", retryCount);
                    startActivityForResult(intent, 9443);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String url = uri.toString();
                // Returns the default, so the WebView keeps loading every URL itself.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar Home button behaves like Back and returns RESULT_OK.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_OK, getIntent());
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The token is fetched on each load. If fetching it throws, the page still loads, just without
     * the Authorization header.
     */
    public final void loadPaymentPage() {
        webView.setWebViewClient(paymentClient != null ? paymentClient : new PaymentWebViewClient(this));

        Map<String, String> headers = new HashMap<String, String>();

        try {
            headers.put("Authorization", AccountManagerHelper.getOrCreateInstance(getApplicationContext()).getAuthToken(true));
        } catch (Exception exception) {
            exception.getMessage();
        }
        webView.loadUrl(paymentLink, headers);
    }

    /**
     * Fallback client with only the WebViewClient defaults. The context argument is ignored.
     */
    public class PaymentWebViewClient extends WebViewClient {

        public PaymentWebViewClient(Context context) {

        }

    }


}
