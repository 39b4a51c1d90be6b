package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_three_dcompass_reading: the views that the app reads, handed in by ActivityThreeDcompassReadingBindingImpl in slot order.
 */
public abstract class ActivityThreeDcompassReadingBinding extends ViewDataBinding {

    public ActivityThreeDcompassReadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
