package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_page_utilities_item_shimmer: the views that the app reads, handed in by HomePageUtilitiesItemShimmerBindingImpl in slot order.
 */
public abstract class HomePageUtilitiesItemShimmerBinding extends ViewDataBinding {

    public HomePageUtilitiesItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
