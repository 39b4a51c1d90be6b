/*
 * Holds seven views of the sub-solutions item as public final fields, set once by the subclass
 * constructor and never replaced afterwards.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_page_sub_solutions_item: the views that the app reads, handed in by HomePageSubSolutionsItemBindingImpl in slot order.
 */
public abstract class HomePageSubSolutionsItemBinding extends ViewDataBinding {
    public final android.view.View C;
    public final android.view.View D;
    public final android.widget.ImageView E;
    public final android.view.View F;
    public final android.view.View G;
    public final android.view.View H;
    public final android.widget.TextView I;

    public HomePageSubSolutionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View C,
            android.view.View D,
            android.widget.ImageView E,
            android.view.View F,
            android.view.View G,
            android.view.View H,
            android.widget.TextView I) {
        // _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
    }
}
