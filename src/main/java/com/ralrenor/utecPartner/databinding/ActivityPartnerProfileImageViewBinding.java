package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_partner_profile_image_view: the views that the app reads, handed in by ActivityPartnerProfileImageViewBindingImpl in slot order.
 */
public abstract class ActivityPartnerProfileImageViewBinding extends ViewDataBinding {
    public final android.widget.Button closeButton;
    public final android.widget.ImageView profileImage;

    public ActivityPartnerProfileImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button closeButton,
            android.widget.ImageView profileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.profileImage = profileImage;
    }
}
