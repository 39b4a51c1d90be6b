package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_twod_initiate_refund: the views that the app reads, handed in by ActivityTwodInitiateRefundBindingImpl in slot order.
 */
public abstract class ActivityTwodInitiateRefundBinding extends ViewDataBinding {

    public ActivityTwodInitiateRefundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
