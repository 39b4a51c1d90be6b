package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout row_service_add_on_popup: the views that the app reads, handed in by RowServiceAddOnPopupBindingImpl in slot order.
 */
public abstract class RowServiceAddOnPopupBinding extends ViewDataBinding {
    public final android.widget.TextView txtAddOnName;
    public final android.widget.TextView txtAddOnPrice;

    public RowServiceAddOnPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView txtAddOnName,
            android.widget.TextView txtAddOnPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAddOnName = txtAddOnName;
        this.txtAddOnPrice = txtAddOnPrice;
    }
}
