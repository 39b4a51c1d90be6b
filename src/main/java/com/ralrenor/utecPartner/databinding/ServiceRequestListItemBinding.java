package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout service_request_list_item: the views that the app reads, handed in by ServiceRequestListItemBindingImpl in slot order.
 */
public abstract class ServiceRequestListItemBinding extends ViewDataBinding {

    public ServiceRequestListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
