package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout partner_profile_tab_item_shimmer: the views that the app reads, handed in by PartnerProfileTabItemShimmerBindingImpl in slot order.
 */
public abstract class PartnerProfileTabItemShimmerBinding extends ViewDataBinding {

    public PartnerProfileTabItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
