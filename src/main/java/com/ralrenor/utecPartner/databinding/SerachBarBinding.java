package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout serach_bar: the views that the app reads, handed in by SerachBarBindingImpl in slot order.
 */
public abstract class SerachBarBinding extends ViewDataBinding {
    public final android.widget.AutoCompleteTextView searchInput;
    public final com.google.android.material.textfield.TextInputLayout searchInputLayout;

    public SerachBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.AutoCompleteTextView searchInput,
            com.google.android.material.textfield.TextInputLayout searchInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.searchInputLayout = searchInputLayout;
    }
}
