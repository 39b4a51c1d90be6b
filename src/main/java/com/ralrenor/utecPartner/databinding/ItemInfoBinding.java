package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_info: the views that the app reads, handed in by ItemInfoBindingImpl in slot order.
 */
public abstract class ItemInfoBinding extends ViewDataBinding {

    public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
