package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout addons_layout_category: the views that the app reads, handed in by AddonsLayoutCategoryBindingImpl in slot order.
 */
public abstract class AddonsLayoutCategoryBinding extends ViewDataBinding {

    public AddonsLayoutCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
