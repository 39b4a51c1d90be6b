package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout award_certificate_list_item: the views that the app reads, handed in by AwardCertificateListItemBindingImpl in slot order.
 */
public abstract class AwardCertificateListItemBinding extends ViewDataBinding {

    public AwardCertificateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
