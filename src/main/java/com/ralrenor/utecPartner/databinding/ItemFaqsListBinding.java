package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_faqs_list: the views that the app reads, handed in by ItemFaqsListBindingImpl in slot order.
 */
public abstract class ItemFaqsListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView faqsRecyclerView;

    public ItemFaqsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView faqsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqsRecyclerView = faqsRecyclerView;
    }
}
