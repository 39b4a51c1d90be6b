package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_partner_profile: the views that the app reads, handed in by ActivityPartnerProfileBindingImpl in slot order.
 */
public abstract class ActivityPartnerProfileBinding extends ViewDataBinding {

    public ActivityPartnerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
