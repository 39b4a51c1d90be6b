/*
 * Holds a loader, a back-button image, a RecyclerView and a continue text view from layout
 * activity_select_add_on as final fields, each assigned once in the constructor.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_select_add_on: the views that the app reads, handed in by ActivitySelectAddOnBindingImpl in slot order.
 */
public abstract class ActivitySelectAddOnBinding extends ViewDataBinding {
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoader;
    public final android.widget.ImageView backButton;
    public final androidx.recyclerview.widget.RecyclerView addonsRecycler;
    public final android.widget.TextView continueButton;

    /**
     * The Impl class passes slots 1 to 4 in this parameter order, so the order here must track its
     * casts.
     */
    public ActivitySelectAddOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoader,
            android.widget.ImageView backButton,
            androidx.recyclerview.widget.RecyclerView addonsRecycler,
            android.widget.TextView continueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.utecLoader = utecLoader;
        this.backButton = backButton;
        this.addonsRecycler = addonsRecycler;
        this.continueButton = continueButton;
    }
}
