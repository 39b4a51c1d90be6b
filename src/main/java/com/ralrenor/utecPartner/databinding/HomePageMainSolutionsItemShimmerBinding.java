package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_page_main_solutions_item_shimmer: the views that the app reads, handed in by HomePageMainSolutionsItemShimmerBindingImpl in slot order.
 */
public abstract class HomePageMainSolutionsItemShimmerBinding extends ViewDataBinding {

    public HomePageMainSolutionsItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
