package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_list_add_ons_non_utec: the views that the app reads, handed in by ItemListAddOnsNonUtecBindingImpl in slot order.
 */
public abstract class ItemListAddOnsNonUtecBinding extends ViewDataBinding {

    public ItemListAddOnsNonUtecBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
