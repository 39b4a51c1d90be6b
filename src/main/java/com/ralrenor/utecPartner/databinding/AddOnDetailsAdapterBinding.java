/*
 * Keeps four views of the add-on details layout as fields, filled by the concrete subclass from
 * slots 1 to 4. Also offers an inflate that takes a parent and an attach choice.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout add_on_details_adapter: the views that the app reads, handed in by AddOnDetailsAdapterBindingImpl in slot order.
 */
public abstract class AddOnDetailsAdapterBinding extends ViewDataBinding {
    public final android.widget.TextView C;
    public final android.widget.TextView D;
    public final android.widget.TextView serviceName;
    public final android.view.View serviceStatus;

    public AddOnDetailsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView C,
            android.widget.TextView D,
            android.widget.TextView serviceName,
            android.view.View serviceStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.C = C;
        this.D = D;
        this.serviceName = serviceName;
        this.serviceStatus = serviceStatus;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params and the caller adds the root
     * itself. With true, the root is added to the parent at once.
     */
    public static AddOnDetailsAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_on_details_adapter, root, attachToRoot, null);
    }
}
