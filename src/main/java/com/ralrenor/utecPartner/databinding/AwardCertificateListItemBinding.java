/*
 * Exposes the four award_certificate_list_item views as final fields, filled once by the
 * constructor in the order AwardCertificateListItemBindingImpl passes them.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout award_certificate_list_item: the views that the app reads, handed in by AwardCertificateListItemBindingImpl in slot order.
 */
public abstract class AwardCertificateListItemBinding extends ViewDataBinding {
    public final android.widget.ImageView certificateImage;
    public final android.widget.TextView certificateName;
    /**
     * certificateImage and editButton share the ImageView type, so their constructor arguments
     * could be swapped without a compile error.
     */
    public final android.widget.ImageView editButton;
    public final android.widget.TextView receivedOnText;

    public AwardCertificateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView certificateImage,
            android.widget.TextView certificateName,
            android.widget.ImageView editButton,
            android.widget.TextView receivedOnText) {
        // The binding component, root and local field count pass unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateImage = certificateImage;
        this.certificateName = certificateName;
        this.editButton = editButton;
        this.receivedOnText = receivedOnText;
    }
}
