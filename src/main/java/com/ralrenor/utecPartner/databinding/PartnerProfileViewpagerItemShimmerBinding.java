package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout partner_profile_viewpager_item_shimmer: the views that the app reads, handed in by PartnerProfileViewpagerItemShimmerBindingImpl in slot order.
 */
public abstract class PartnerProfileViewpagerItemShimmerBinding extends ViewDataBinding {

    public PartnerProfileViewpagerItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
