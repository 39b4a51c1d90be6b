package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout search_bar_service: the views that the app reads, handed in by SearchBarServiceBindingImpl in slot order.
 */
public abstract class SearchBarServiceBinding extends ViewDataBinding {
    public final android.widget.EditText searchInput;

    public SearchBarServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
    }
}
