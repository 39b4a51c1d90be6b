/*
 * Gives typed access to the WebView of the product detail layout, and offers a static bind that
 * wraps an already inflated view of that layout.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    public ActivityProductDetailBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * view must come from activity_product_detail; the result is cast to this type, and no binding
     * component is passed.
     */
    public static ActivityProductDetailBinding bind(View view) {
        return (ActivityProductDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_product_detail);
    }
}
