package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_twod_shape: the views that the app reads, handed in by ActivityTwodShapeBindingImpl in slot order.
 */
public abstract class ActivityTwodShapeBinding extends ViewDataBinding {

    public ActivityTwodShapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
