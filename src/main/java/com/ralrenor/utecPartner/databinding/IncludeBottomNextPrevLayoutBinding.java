/*
 * Holds the previous and next buttons and their arrow ImageViews as public final fields, set once
 * by the subclass constructor from its bindings array.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_bottom_next_prev_layout: the views that the app reads, handed in by IncludeBottomNextPrevLayoutBindingImpl in slot order.
 */
public abstract class IncludeBottomNextPrevLayoutBinding extends ViewDataBinding {
    /**
     * Order here matches the constructor, which is filled from slots 1 to 4.
     */
    public final android.widget.ImageView nextArrowIv;
    public final android.widget.Button nextButton;
    public final android.widget.ImageView prevArrowIv;
    public final android.widget.Button previousButton;

    public IncludeBottomNextPrevLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView nextArrowIv,
            android.widget.Button nextButton,
            android.widget.ImageView prevArrowIv,
            android.widget.Button previousButton) {
        // The subclass passes 0 local fields, so no observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.nextArrowIv = nextArrowIv;
        this.nextButton = nextButton;
        this.prevArrowIv = prevArrowIv;
        this.previousButton = previousButton;
    }
}
