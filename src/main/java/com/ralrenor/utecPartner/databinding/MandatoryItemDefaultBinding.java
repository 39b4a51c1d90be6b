package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mandatory_item_default: the views that the app reads, handed in by MandatoryItemDefaultBindingImpl in slot order.
 */
public abstract class MandatoryItemDefaultBinding extends ViewDataBinding {

    public MandatoryItemDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
