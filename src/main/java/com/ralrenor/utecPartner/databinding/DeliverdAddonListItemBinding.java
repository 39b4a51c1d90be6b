/*
 * Abstract binding for a list item layout that keeps a single text view. The constructor passes
 * the common arguments up to ViewDataBinding and stores its tvTextView argument as textView.
 */
package com.ralrenor.utecPartner.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class DeliverdAddonListItemBinding extends ViewDataBinding {
    public final android.widget.TextView textView;
    public DeliverdAddonListItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivDot
        , android.widget.TextView tvTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = tvTextView;
    }
}
