/*
 * Keeps five views of one inflated layout as final public fields, assigned once by the constructor
 * in the order the subclass passes them.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout partner_project_item_veritcal: the views that the app reads, handed in by PartnerProjectItemVeritcalBindingImpl in slot order.
 */
public abstract class PartnerProjectItemVeritcalBinding extends ViewDataBinding {
    public final com.google.android.material.textview.MaterialTextView tvTitle;
    public final com.google.android.material.textview.MaterialTextView tvLocation;
    public final com.google.android.material.textview.MaterialTextView tvPhotoCount;
    public final androidx.appcompat.widget.AppCompatImageView ivProjectImage;
    public final com.google.android.material.card.MaterialCardView mainCard;

    /**
     * Positional: tvTitle, tvLocation, tvPhotoCount, ivProjectImage and mainCard match slots 1 to
     * 5 of the subclass, and the first three arguments go straight to ViewDataBinding.
     */
    public PartnerProjectItemVeritcalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.textview.MaterialTextView tvTitle,
            com.google.android.material.textview.MaterialTextView tvLocation,
            com.google.android.material.textview.MaterialTextView tvPhotoCount,
            androidx.appcompat.widget.AppCompatImageView ivProjectImage,
            com.google.android.material.card.MaterialCardView mainCard) {
        // Runs first, as Java requires, so the base binding exists before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvLocation = tvLocation;
        this.tvPhotoCount = tvPhotoCount;
        this.ivProjectImage = ivProjectImage;
        this.mainCard = mainCard;
    }
}
