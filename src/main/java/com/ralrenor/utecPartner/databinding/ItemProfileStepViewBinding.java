package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_profile_step_view: the views that the app reads, handed in by ItemProfileStepViewBindingImpl in slot order.
 */
public abstract class ItemProfileStepViewBinding extends ViewDataBinding {

    public ItemProfileStepViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
