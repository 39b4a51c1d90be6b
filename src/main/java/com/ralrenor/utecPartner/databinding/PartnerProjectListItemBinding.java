package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout partner_project_list_item: the views that the app reads, handed in by PartnerProjectListItemBindingImpl in slot order.
 */
public abstract class PartnerProjectListItemBinding extends ViewDataBinding {

    public PartnerProjectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
