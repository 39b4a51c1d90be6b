/*
 * Keeps four views of the home_page_main_solutions_item layout, typed RecyclerView, View, TextView
 * and View, as final public fields assigned once from views the Impl subclass supplies in slot
 * order.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_page_main_solutions_item: the views that the app reads, handed in by HomePageMainSolutionsItemBindingImpl in slot order.
 */
public abstract class HomePageMainSolutionsItemBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView C;
    public final android.view.View D;
    public final android.widget.TextView E;
    public final android.view.View F;

    /**
     * Argument order must match slots 1 to 4 in HomePageMainSolutionsItemBindingImpl.
     */
    public HomePageMainSolutionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView C,
            android.view.View D,
            android.widget.TextView E,
            android.view.View F) {
        super(_bindingComponent, _root, _localFieldCount);
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
    }
}
