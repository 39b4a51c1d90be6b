/*
 * Exposes the four award_certificate_list_layout views, three TextViews and a RecyclerView, and
 * offers inflate, which creates the layout and returns its binding in one call.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout award_certificate_list_layout: the views that the app reads, handed in by AwardCertificateListLayoutBindingImpl in slot order.
 */
public abstract class AwardCertificateListLayoutBinding extends ViewDataBinding {
    public final android.widget.TextView emptyText;
    public final android.widget.TextView emptyText1;
    public final android.widget.TextView emptyTextLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCertificate;

    /**
     * The views are assigned by position, so the three TextView arguments can be swapped without
     * any compile error.
     */
    public AwardCertificateListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView emptyText,
            android.widget.TextView emptyText1,
            android.widget.TextView emptyTextLayout,
            androidx.recyclerview.widget.RecyclerView recyclerViewCertificate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.emptyText1 = emptyText1;
        this.emptyTextLayout = emptyTextLayout;
        this.recyclerViewCertificate = recyclerViewCertificate;
    }

    /**
     * Passes the layout id to ViewDataBinding.inflateInternal with a null binding component; the
     * new view is attached to root only when attachToRoot is true, and the binding that the
     * library builds for the layout is returned as this type.
     */
    public static AwardCertificateListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.award_certificate_list_layout, root, attachToRoot, null);
    }
}
