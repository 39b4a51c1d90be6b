package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_page_main_solutions_item: the views that the app reads, handed in by HomePageMainSolutionsItemBindingImpl in slot order.
 */
public abstract class HomePageMainSolutionsItemBinding extends ViewDataBinding {

    public HomePageMainSolutionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
