package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout home_page_utilities_item: the views that the app reads, handed in by HomePageUtilitiesItemBindingImpl in slot order.
 */
public abstract class HomePageUtilitiesItemBinding extends ViewDataBinding {

    public HomePageUtilitiesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static HomePageUtilitiesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_page_utilities_item, root, attachToRoot, null);
    }
}
