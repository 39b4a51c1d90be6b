package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_page_row_article_item_shimmer: the views that the app reads, handed in by HomePageRowArticleItemShimmerBindingImpl in slot order.
 */
public abstract class HomePageRowArticleItemShimmerBinding extends ViewDataBinding {

    public HomePageRowArticleItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
