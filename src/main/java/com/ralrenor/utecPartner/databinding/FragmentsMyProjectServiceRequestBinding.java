package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragments_my_project_service_request: the views that the app reads, handed in by FragmentsMyProjectServiceRequestBindingImpl in slot order.
 */
public abstract class FragmentsMyProjectServiceRequestBinding extends ViewDataBinding {
    public final android.widget.LinearLayout noResultLayout;
    public final android.widget.TextView noResultText;
    public final android.widget.Spinner statusSpinner;
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoader;
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView;

    public FragmentsMyProjectServiceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout noResultLayout,
            android.widget.TextView noResultText,
            android.widget.Spinner statusSpinner,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoader,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noResultLayout = noResultLayout;
        this.noResultText = noResultText;
        this.statusSpinner = statusSpinner;
        this.utecLoader = utecLoader;
        this.utecLoaderView = utecLoaderView;
    }
}
