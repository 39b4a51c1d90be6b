package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_home_building_serivce_shimmer: the views that the app reads, handed in by ItemHomeBuildingSerivceShimmerBindingImpl in slot order.
 */
public abstract class ItemHomeBuildingSerivceShimmerBinding extends ViewDataBinding {

    public ItemHomeBuildingSerivceShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
