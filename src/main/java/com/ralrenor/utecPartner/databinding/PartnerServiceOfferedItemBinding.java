/*
 * Exposes the four views of one service category row: a title, an arrow, an expandable section and
 * a nested list. It also offers a static inflate that builds the binding from its layout.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout partner_service_offered_item: the views that the app reads, handed in by PartnerServiceOfferedItemBindingImpl in slot order.
 */
public abstract class PartnerServiceOfferedItemBinding extends ViewDataBinding {
    public final com.google.android.material.textview.MaterialTextView categoryTitle;
    public final androidx.recyclerview.widget.RecyclerView subItemsRecycler;
    public final android.widget.LinearLayout expandableLayout;
    public final androidx.appcompat.widget.AppCompatImageView expandArrow;

    public PartnerServiceOfferedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.textview.MaterialTextView categoryTitle,
            androidx.recyclerview.widget.RecyclerView subItemsRecycler,
            android.widget.LinearLayout expandableLayout,
            androidx.appcompat.widget.AppCompatImageView expandArrow) {
        // Stores each reference once; the final fields cannot be reassigned after this
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryTitle = categoryTitle;
        this.subItemsRecycler = subItemsRecycler;
        this.expandableLayout = expandableLayout;
        this.expandArrow = expandArrow;
    }

    /**
     * Passes attachToRoot through to the inflater. With false, the given parent only supplies
     * layout params. The null component means no DataBindingComponent is used.
     */
    public static PartnerServiceOfferedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.partner_service_offered_item, root, attachToRoot, null);
    }
}
