package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_myth: the views that the app reads, handed in by ItemMythBindingImpl in slot order.
 */
public abstract class ItemMythBinding extends ViewDataBinding {

    public ItemMythBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
