package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_disclaimer: the views that the app reads, handed in by ItemDisclaimerBindingImpl in slot order.
 */
public abstract class ItemDisclaimerBinding extends ViewDataBinding {
    public final android.widget.TextView disclaimerLabel;
    public final android.widget.TextView disclaimerText;

    public ItemDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView disclaimerLabel,
            android.widget.TextView disclaimerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disclaimerLabel = disclaimerLabel;
        this.disclaimerText = disclaimerText;
    }
}
