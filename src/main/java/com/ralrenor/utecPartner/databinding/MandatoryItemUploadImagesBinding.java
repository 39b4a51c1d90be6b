/*
 * Holds five views of one inflated layout as final public fields, set once by the constructor from
 * what the subclass passes, so callers reach them without searching the view tree.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mandatory_item_upload_images: the views that the app reads, handed in by MandatoryItemUploadImagesBindingImpl in slot order.
 */
public abstract class MandatoryItemUploadImagesBinding extends ViewDataBinding {
    public final android.widget.LinearLayout placeholderView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvTitle;
    public final android.widget.Button btnHelp;
    public final android.widget.Button btnSample;

    /**
     * Arguments map to fields by position; _bindingComponent, _root and _localFieldCount go
     * unchanged to ViewDataBinding, and each view is stored exactly as given, including null.
     */
    public MandatoryItemUploadImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout placeholderView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView tvTitle,
            android.widget.Button btnHelp,
            android.widget.Button btnSample) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = placeholderView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.btnHelp = btnHelp;
        this.btnSample = btnSample;
    }
}
