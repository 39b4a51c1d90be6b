/*
 * Base type for the binding of the shimmer home studio item layout; it only forwards the binding
 * setup to ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout shimmer_item_home_studio: the placeholder views that ShimmerItemHomeStudioBindingImpl hands in by id.
 */
public abstract class ShimmerItemHomeStudioBinding extends ViewDataBinding {

    /**
     * The view arguments come in this fixed order, one per widget and each typed by its widget
     * class; _localFieldCount is the number of observable fields the binding tracks.
     */
    public ShimmerItemHomeStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.textview.MaterialTextView address,
            android.widget.TextView call,
            com.google.android.material.card.MaterialCardView centerCard,
            com.google.android.material.textview.MaterialTextView direction,
            android.widget.TextView directionButton,
            androidx.constraintlayout.widget.ConstraintLayout directionTimeLayout,
            androidx.appcompat.widget.AppCompatImageView location,
            com.google.android.material.textview.MaterialTextView time,
            com.google.android.material.textview.MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
