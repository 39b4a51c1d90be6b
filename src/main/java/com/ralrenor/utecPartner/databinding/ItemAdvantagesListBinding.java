/*
 * Holds typed references to four views of the advantages-list layout: a RecyclerView, two buttons
 * and a title TextView. The constructor assigns each one once from the slots that
 * ItemAdvantagesListBindingImpl maps.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_advantages_list: the views that the app reads, handed in by ItemAdvantagesListBindingImpl in slot order.
 */
public abstract class ItemAdvantagesListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView advantagesRecyclerView;
    public final android.widget.Button primaryActionButton;
    public final android.widget.Button secondaryActionButton;
    public final android.widget.TextView titleText;

    /**
     * The arguments arrive in the order of slots 1 to 4; the two Button parameters share a type,
     * so swapping them in the subclass still compiles but wires the wrong button.
     */
    public ItemAdvantagesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView advantagesRecyclerView,
            android.widget.Button primaryActionButton,
            android.widget.Button secondaryActionButton,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advantagesRecyclerView = advantagesRecyclerView;
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.titleText = titleText;
    }
}
