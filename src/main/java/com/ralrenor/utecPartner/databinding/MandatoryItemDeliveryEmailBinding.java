package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mandatory_item_delivery_email: the views that the app reads, handed in by MandatoryItemDeliveryEmailBindingImpl in slot order.
 */
public abstract class MandatoryItemDeliveryEmailBinding extends ViewDataBinding {
    public final android.widget.EditText emailEditText;

    public MandatoryItemDeliveryEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText emailEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
    }
}
