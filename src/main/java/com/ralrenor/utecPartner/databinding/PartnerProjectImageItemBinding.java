package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout partner_project_image_item: the views that the app reads, handed in by PartnerProjectImageItemBindingImpl in slot order.
 */
public abstract class PartnerProjectImageItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    public final com.google.android.material.card.MaterialCardView mainCard;

    public PartnerProjectImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView ivImage,
            com.google.android.material.card.MaterialCardView mainCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.mainCard = mainCard;
    }
}
