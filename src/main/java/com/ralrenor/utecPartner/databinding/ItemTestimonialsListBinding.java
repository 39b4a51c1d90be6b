package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_testimonials_list: the views that the app reads, handed in by ItemTestimonialsListBindingImpl in slot order.
 */
public abstract class ItemTestimonialsListBinding extends ViewDataBinding {

    public ItemTestimonialsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
