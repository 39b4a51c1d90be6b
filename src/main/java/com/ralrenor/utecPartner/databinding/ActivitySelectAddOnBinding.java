package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_select_add_on: the views that the app reads, handed in by ActivitySelectAddOnBindingImpl in slot order.
 */
public abstract class ActivitySelectAddOnBinding extends ViewDataBinding {

    public ActivitySelectAddOnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
