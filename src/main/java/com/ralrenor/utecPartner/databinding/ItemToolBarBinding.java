/*
 * Exposes the toolbar layout's four views, a progress bar, two image buttons and a title, as
 * public final fields that a subclass sets once through the constructor.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_tool_bar: the views that the app reads, handed in by ItemToolBarBindingImpl in slot order.
 */
public abstract class ItemToolBarBinding extends ViewDataBinding {
    public final android.widget.ProgressBar headerDetails;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivCall;
    public final android.widget.TextView tvTitle;

    /**
     * Parameter order is the slot order that the implementing class uses when it casts its
     * bindings array.
     */
    public ItemToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar headerDetails,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivCall,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerDetails = headerDetails;
        this.ivBack = ivBack;
        this.ivCall = ivCall;
        this.tvTitle = tvTitle;
    }
}
