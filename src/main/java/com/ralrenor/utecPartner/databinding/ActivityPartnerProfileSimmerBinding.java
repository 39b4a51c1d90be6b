package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_partner_profile_simmer: the views that the app reads, handed in by ActivityPartnerProfileSimmerBindingImpl in slot order.
 */
public abstract class ActivityPartnerProfileSimmerBinding extends ViewDataBinding {

    public ActivityPartnerProfileSimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
