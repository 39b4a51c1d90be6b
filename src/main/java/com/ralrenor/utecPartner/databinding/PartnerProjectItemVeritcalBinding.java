package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout partner_project_item_veritcal: the views that the app reads, handed in by PartnerProjectItemVeritcalBindingImpl in slot order.
 */
public abstract class PartnerProjectItemVeritcalBinding extends ViewDataBinding {

    public PartnerProjectItemVeritcalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
