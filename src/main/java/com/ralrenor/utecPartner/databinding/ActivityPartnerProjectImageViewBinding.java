/*
 * Abstract data-binding base for the project image viewer screen. It holds the back button, the
 * previous and next image arrows and the image RecyclerView as public final fields, so screen code
 * can reach them without lookups. The concrete subclass finds the views and passes them in through
 * the constructor.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityPartnerProjectImageViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageView backButton;

    public final AppCompatImageView backImage;

    public final AppCompatImageView nextImage;

    public final RecyclerView imagesList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * _localFieldCount is the number of observed fields the binding tracks, and the subclass
     * passes 0 for it. The view arguments arrive in the order the subclass casts them from its
     * mapped array.
     */
    public ActivityPartnerProjectImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivBackButton, AppCompatImageView ivBackImage, AppCompatImageView ivNextImage,
                                                     ConstraintLayout layoutButton, RecyclerView rcImagesList,
                                                     ConstraintLayout title, MaterialTextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = ivBackButton;
        this.backImage = ivBackImage;
        this.nextImage = ivNextImage;
        this.imagesList = rcImagesList;
    }
}
