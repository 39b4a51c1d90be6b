package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_page_solutions_item_shimmer: the views that the app reads, handed in by HomePageSolutionsItemShimmerBindingImpl in slot order.
 */
public abstract class HomePageSolutionsItemShimmerBinding extends ViewDataBinding {

    public HomePageSolutionsItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
