package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_rough_sketch_details: the views that the app reads, handed in by ActivityRoughSketchDetailsBindingImpl in slot order.
 */
public abstract class ActivityRoughSketchDetailsBinding extends ViewDataBinding {

    public ActivityRoughSketchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
