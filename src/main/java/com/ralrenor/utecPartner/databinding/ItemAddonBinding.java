package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_addon: the views that the app reads, handed in by ItemAddonBindingImpl in slot order.
 */
public abstract class ItemAddonBinding extends ViewDataBinding {

    public ItemAddonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
