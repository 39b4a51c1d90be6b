package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_sample_delivery_list: the views that the app reads, handed in by ItemSampleDeliveryListBindingImpl in slot order.
 */
public abstract class ItemSampleDeliveryListBinding extends ViewDataBinding {

    public ItemSampleDeliveryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
