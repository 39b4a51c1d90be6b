package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mandatory_item_details: the views that the app reads, handed in by MandatoryItemDetailsBindingImpl in slot order.
 */
public abstract class MandatoryItemDetailsBinding extends ViewDataBinding {
    public final android.widget.EditText projectNameEdit;
    public final android.widget.TextView projectNameLabel;

    public MandatoryItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText projectNameEdit,
            android.widget.TextView projectNameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projectNameEdit = projectNameEdit;
        this.projectNameLabel = projectNameLabel;
    }
}
