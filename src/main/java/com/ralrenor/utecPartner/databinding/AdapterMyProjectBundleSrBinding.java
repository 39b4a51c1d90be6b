package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout adapter_my_project_bundle_sr: the views that the app reads, handed in by AdapterMyProjectBundleSrBindingImpl in slot order.
 */
public abstract class AdapterMyProjectBundleSrBinding extends ViewDataBinding {

    public AdapterMyProjectBundleSrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
