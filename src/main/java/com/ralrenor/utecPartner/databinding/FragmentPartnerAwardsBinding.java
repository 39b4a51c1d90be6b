/*
 * Exposes the six fragment_partner_awards views as final fields and provides inflate, which
 * creates the layout and its binding in one call. FragmentPartnerAwardsBindingImpl supplies the
 * fields in slot order.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout fragment_partner_awards: the views that the app reads, handed in by FragmentPartnerAwardsBindingImpl in slot order.
 */
public abstract class FragmentPartnerAwardsBinding extends ViewDataBinding {
    public final android.view.View C;
    public final android.view.View D;
    public final android.widget.TextView E;
    public final androidx.recyclerview.widget.RecyclerView F;
    public final android.widget.TextView G;
    public final android.view.View H;

    /**
     * Each argument lands in the field of the same name, by position; arguments of one type can be
     * swapped without a compile error.
     */
    public FragmentPartnerAwardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View C,
            android.view.View D,
            android.widget.TextView E,
            androidx.recyclerview.widget.RecyclerView F,
            android.widget.TextView G,
            android.view.View H) {
        super(_bindingComponent, _root, _localFieldCount);
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
    }

    /**
     * Passes the fragment_partner_awards layout id to ViewDataBinding.inflateInternal with a null
     * binding component; the view is attached to root only when attachToRoot is true, and the
     * binding the library builds is returned as this type.
     */
    public static FragmentPartnerAwardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partner_awards, root, attachToRoot, null);
    }
}
