package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_partner_profile: the views that the app reads, handed in by ItemPartnerProfileBindingImpl in slot order.
 */
public abstract class ItemPartnerProfileBinding extends ViewDataBinding {

    public ItemPartnerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
