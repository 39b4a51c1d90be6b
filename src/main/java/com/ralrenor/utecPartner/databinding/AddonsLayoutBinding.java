package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout addons_layout: the views that the app reads, handed in by AddonsLayoutBindingImpl in slot order.
 */
public abstract class AddonsLayoutBinding extends ViewDataBinding {

    public AddonsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
