/*
 * Exposes three views of a layout with no nested bindings as final fields, set once by the
 * constructor, and offers a static inflate that builds the layout and returns its binding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_force_update_activty: the views that the app reads, handed in by ActivityForceUpdateActivtyBindingImpl in slot order.
 */
public abstract class ActivityForceUpdateActivtyBinding extends ViewDataBinding {
    public final android.widget.TextView bodyText;
    public final android.widget.TextView headerText;
    public final android.widget.Button updateButton;

    public ActivityForceUpdateActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView bodyText,
            android.widget.TextView headerText,
            android.widget.Button updateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.headerText = headerText;
        this.updateButton = updateButton;
    }

    public static ActivityForceUpdateActivtyBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the root comes back without a parent
        // and the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_force_update_activty, null, false, null);
    }
}
