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
    public final android.widget.Button btAdd;
    public final android.widget.Button btAddInside;
    public final android.widget.EditText etService;
    public final android.widget.ImageView plusIcon;
    public final com.google.android.material.textfield.TextInputLayout serviceInputLayout;

    public PartnerServiceOfferedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btAdd,
            android.widget.Button btAddInside,
            android.widget.EditText etService,
            android.widget.ImageView plusIcon,
            com.google.android.material.textfield.TextInputLayout serviceInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.btAddInside = btAddInside;
        this.etService = etService;
        this.plusIcon = plusIcon;
        this.serviceInputLayout = serviceInputLayout;
    }

    public static PartnerServiceOfferedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.partner_service_offered_item, root, attachToRoot, null);
    }
}
