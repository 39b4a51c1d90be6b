/*
 * Loads the URL extra in a WebView with JavaScript, content access and DOM storage enabled; a
 * missing or empty URL leaves the screen blank.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.ActivityProductDetailBinding;

public class ProductDetailActivity extends BaseActivity {

    public ActivityProductDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then bound, so the binding's root becomes the whole content
        // view.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_product_detail, null);
        binding = ActivityProductDetailBinding.bind(view);
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra("URL");
        if(!TextUtils.isEmpty(url)){
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setDomStorageEnabled(true);

            // A plain WebViewClient keeps followed links loading inside this WebView instead of
            // opening another app.
            binding.webView.setWebViewClient(new WebViewClient());
            binding.webView.loadUrl(url);
        }
    }
}
