/*
 * Exposes the QR referral screen's close button, heading, QR image and surrounding layout as
 * public final fields. Each is assigned once in the constructor, from arguments a subclass
 * collects from the inflated layout.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_referral_new_qr: the views that the app reads, handed in by ActivityReferralNewQrBindingImpl in slot order.
 */
public abstract class ActivityReferralNewQrBinding extends ViewDataBinding {
    public final android.widget.Button closeButton;
    public final android.widget.TextView justQrHeading;
    public final android.widget.ImageView qrCodeImage;
    public final android.widget.LinearLayout qrLayout;

    public ActivityReferralNewQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button closeButton,
            android.widget.TextView justQrHeading,
            android.widget.ImageView qrCodeImage,
            android.widget.LinearLayout qrLayout) {
        // The arguments are stored as given; the constructor does not check them.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.justQrHeading = justQrHeading;
        this.qrCodeImage = qrCodeImage;
        this.qrLayout = qrLayout;
    }
}
