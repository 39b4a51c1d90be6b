package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_what_is_included: the views that the app reads, handed in by ItemWhatIsIncludedBindingImpl in slot order.
 */
public abstract class ItemWhatIsIncludedBinding extends ViewDataBinding {

    public ItemWhatIsIncludedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
