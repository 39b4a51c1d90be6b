package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_banner: the views that the app reads, handed in by ItemBannerBindingImpl in slot order.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {

    public ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
