package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_page_sub_solutions_item: the views that the app reads, handed in by HomePageSubSolutionsItemBindingImpl in slot order.
 */
public abstract class HomePageSubSolutionsItemBinding extends ViewDataBinding {

    public HomePageSubSolutionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
