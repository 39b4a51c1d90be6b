package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout service_request_filter_items_list: the views that the app reads, handed in by ServiceRequestFilterItemsListBindingImpl in slot order.
 */
public abstract class ServiceRequestFilterItemsListBinding extends ViewDataBinding {

    public ServiceRequestFilterItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
