package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_color_palette_primary_color_values_list: the views that the app reads, handed in by LayoutColorPalettePrimaryColorValuesListBindingImpl in slot order.
 */
public abstract class LayoutColorPalettePrimaryColorValuesListBinding extends ViewDataBinding {

    public LayoutColorPalettePrimaryColorValuesListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
