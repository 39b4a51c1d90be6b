package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout partner_project_image_view_item: the views that the app reads, handed in by PartnerProjectImageViewItemBindingImpl in slot order.
 */
public abstract class PartnerProjectImageViewItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivImage;

    public PartnerProjectImageViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}
