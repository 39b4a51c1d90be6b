package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_referral_qractivity: the views that the app reads, handed in by ActivityReferralQractivityBindingImpl in slot order.
 */
public abstract class ActivityReferralQractivityBinding extends ViewDataBinding {
    public final android.widget.ImageView qrCodeImage;

    public ActivityReferralQractivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView qrCodeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeImage = qrCodeImage;
    }
}
