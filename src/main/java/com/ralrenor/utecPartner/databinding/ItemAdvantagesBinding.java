package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_advantages: the views that the app reads, handed in by ItemAdvantagesBindingImpl in slot order.
 */
public abstract class ItemAdvantagesBinding extends ViewDataBinding {

    public ItemAdvantagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
