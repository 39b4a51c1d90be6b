package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_page_row_video_article_item: the views that the app reads, handed in by HomePageRowVideoArticleItemBindingImpl in slot order.
 */
public abstract class HomePageRowVideoArticleItemBinding extends ViewDataBinding {

    public HomePageRowVideoArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
