/*
 * Holds eight views of one inflated layout as final public fields, filled once by the constructor
 * from what the subclass passes, so code reads them directly instead of searching the tree.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout partner_project_item: the views that the app reads, handed in by PartnerProjectItemBindingImpl in slot order.
 */
public abstract class PartnerProjectItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clViewAll;
    public final androidx.constraintlayout.widget.ConstraintLayout clWithData;
    public final com.google.android.material.textview.MaterialTextView tvTitle;
    public final com.google.android.material.textview.MaterialTextView tvLocation;
    public final com.google.android.material.textview.MaterialTextView tvPhotoCount;
    public final androidx.appcompat.widget.AppCompatImageView ivProjectImage;
    public final com.google.android.material.card.MaterialCardView mainCard;
    public final com.google.android.material.textview.MaterialTextView tvViewAll;

    /**
     * Arguments bind to fields by position, and the subclass passes them in slot order 1 to 8,
     * clViewAll first and tvViewAll last. Each argument is stored as given, so a null view leaves
     * a null field.
     */
    public PartnerProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clViewAll,
            androidx.constraintlayout.widget.ConstraintLayout clWithData,
            com.google.android.material.textview.MaterialTextView tvTitle,
            com.google.android.material.textview.MaterialTextView tvLocation,
            com.google.android.material.textview.MaterialTextView tvPhotoCount,
            androidx.appcompat.widget.AppCompatImageView ivProjectImage,
            com.google.android.material.card.MaterialCardView mainCard,
            com.google.android.material.textview.MaterialTextView tvViewAll) {
        // Hands the component, root and observable-field count to ViewDataBinding before any field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clViewAll = clViewAll;
        this.clWithData = clWithData;
        this.tvTitle = tvTitle;
        this.tvLocation = tvLocation;
        this.tvPhotoCount = tvPhotoCount;
        this.ivProjectImage = ivProjectImage;
        this.mainCard = mainCard;
        this.tvViewAll = tvViewAll;
    }
}
