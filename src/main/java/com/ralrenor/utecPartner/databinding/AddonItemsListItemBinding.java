package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout addon_items_list_item: the views that the app reads, handed in by AddonItemsListItemBindingImpl in slot order.
 */
public abstract class AddonItemsListItemBinding extends ViewDataBinding {
    public final android.widget.CheckBox checkboxAddOn;

    public AddonItemsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox checkboxAddOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxAddOn = checkboxAddOn;
    }
}
