package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_vendor_selection: the views that the app reads, handed in by ActivityVendorSelectionBindingImpl in slot order.
 */
public abstract class ActivityVendorSelectionBinding extends ViewDataBinding {
    public final AppBarBundlingBinding C;
    public final android.widget.TextView D;
    public final android.view.View G;
    public final android.widget.TextView H;
    public final android.view.View I;
    public final android.view.View K;
    public final androidx.recyclerview.widget.RecyclerView M;
    public final androidx.core.widget.NestedScrollView N;
    public final android.view.View O;
    public final android.view.View Q;
    public final android.widget.TextView S;
    public final com.ralrenor.utecPartner.views.UtecLoaderView U;

    public ActivityVendorSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarBundlingBinding C,
            android.widget.TextView D,
            android.view.View G,
            android.widget.TextView H,
            android.view.View I,
            android.view.View K,
            androidx.recyclerview.widget.RecyclerView M,
            androidx.core.widget.NestedScrollView N,
            android.view.View O,
            android.view.View Q,
            android.widget.TextView S,
            com.ralrenor.utecPartner.views.UtecLoaderView U) {
        super(_bindingComponent, _root, _localFieldCount);
        this.C = C;
        this.D = D;
        this.G = G;
        this.H = H;
        this.I = I;
        this.K = K;
        this.M = M;
        this.N = N;
        this.O = O;
        this.Q = Q;
        this.S = S;
        this.U = U;
    }

    public static ActivityVendorSelectionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vendor_selection, null, false, null);
    }
}
