package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_myths_list: the views that the app reads, handed in by ItemMythsListBindingImpl in slot order.
 */
public abstract class ItemMythsListBinding extends ViewDataBinding {

    public ItemMythsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
