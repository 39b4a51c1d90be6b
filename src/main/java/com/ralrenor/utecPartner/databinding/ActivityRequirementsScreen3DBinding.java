package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_requirements_screen3_d: the views that the app reads, handed in by ActivityRequirementsScreen3DBindingImpl in slot order.
 */
public abstract class ActivityRequirementsScreen3DBinding extends ViewDataBinding {

    public ActivityRequirementsScreen3DBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
