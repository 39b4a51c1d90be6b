package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_page_toolbar: the views that the app reads, handed in by HomePageToolbarBindingImpl in slot order.
 */
public abstract class HomePageToolbarBinding extends ViewDataBinding {
    public final android.widget.TextView tvTitle;

    public HomePageToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
}
