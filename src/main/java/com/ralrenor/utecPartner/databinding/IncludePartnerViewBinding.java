/*
 * Holds the partner view's button, profile ImageView and two TextViews as public final fields. It
 * also offers inflate, which inflates include_partner_view through ViewDataBinding.inflateInternal
 * with a null binding component and returns the binding built for that layout.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout include_partner_view: the views that the app reads, handed in by IncludePartnerViewBindingImpl in slot order.
 */
public abstract class IncludePartnerViewBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final android.widget.Button btnViewExpertProfile;
    public final android.widget.ImageView imgPartnerProfilePic;
    public final android.widget.TextView txtPartnerName;
    public final android.widget.TextView txtPartnerPosition;

    public IncludePartnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnViewExpertProfile,
            android.widget.ImageView imgPartnerProfilePic,
            android.widget.TextView txtPartnerName,
            android.widget.TextView txtPartnerPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewExpertProfile = btnViewExpertProfile;
        this.imgPartnerProfilePic = imgPartnerProfilePic;
        this.txtPartnerName = txtPartnerName;
        this.txtPartnerPosition = txtPartnerPosition;
    }

    /**
     * attachToRoot true adds the inflated view to root; with false, root may be null and the view
     * stays detached.
     */
    public static IncludePartnerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_partner_view, root, attachToRoot, null);
    }
}
