package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mandatory_item_purpose: the views that the app reads, handed in by MandatoryItemPurposeBindingImpl in slot order.
 */
public abstract class MandatoryItemPurposeBinding extends ViewDataBinding {
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.ImageView typicalHomeLayout;

    public MandatoryItemPurposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout containerLayout,
            android.widget.ImageView typicalHomeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.typicalHomeLayout = typicalHomeLayout;
    }
}
