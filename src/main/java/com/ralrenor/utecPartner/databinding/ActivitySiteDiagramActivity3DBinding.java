package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_site_diagram_activity3_d: the views that the app reads, handed in by ActivitySiteDiagramActivity3DBindingImpl in slot order.
 */
public abstract class ActivitySiteDiagramActivity3DBinding extends ViewDataBinding {

    public ActivitySiteDiagramActivity3DBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
