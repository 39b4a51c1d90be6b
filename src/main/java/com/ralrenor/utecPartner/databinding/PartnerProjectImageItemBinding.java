package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout partner_project_image_item: the views that the app reads, handed in by PartnerProjectImageItemBindingImpl in slot order.
 */
public abstract class PartnerProjectImageItemBinding extends ViewDataBinding {

    public PartnerProjectImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
