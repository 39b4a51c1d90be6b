package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_color_palette_primary_color_list: the views that the app reads, handed in by LayoutColorPalettePrimaryColorListBindingImpl in slot order.
 */
public abstract class LayoutColorPalettePrimaryColorListBinding extends ViewDataBinding {

    public LayoutColorPalettePrimaryColorListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
