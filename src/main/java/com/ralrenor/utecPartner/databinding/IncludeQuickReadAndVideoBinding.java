package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_quick_read_and_video: the views that the app reads, handed in by IncludeQuickReadAndVideoBindingImpl in slot order.
 */
public abstract class IncludeQuickReadAndVideoBinding extends ViewDataBinding {

    public IncludeQuickReadAndVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
