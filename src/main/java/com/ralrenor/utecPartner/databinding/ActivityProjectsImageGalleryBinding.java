/*
 * Gives typed access to an image gallery layout's views: a back button, the ImageFilterView named
 * imgSelected, previous and next arrows, and a RecyclerView named rvImageGallery. The static
 * inflate builds the layout and returns the binding.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityProjectsImageGalleryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageFilterView imgSelected;

    @NonNull
    public final ImageView nextArrowIv;

    @NonNull
    public final ImageView prevArrowIv;

    @NonNull
    public final RecyclerView rvImageGallery;

    /**
     * Every id-bearing view arrives sorted by name, from backButton to toolbar, so a subclass must
     * pass them in exactly this order.
     */
    public ActivityProjectsImageGalleryBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, ImageView backButton,
                                               ConstraintLayout clBottom, ImageFilterView imgSelected,
                                               ImageView nextArrowIv, ImageView prevArrowIv,
                                               RecyclerView rvImageGallery, TextView title,
                                               Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;

        this.imgSelected = imgSelected;
        this.nextArrowIv = nextArrowIv;
        this.prevArrowIv = prevArrowIv;
        this.rvImageGallery = rvImageGallery;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must still place getRoot(); no
     * binding component is passed.
     */
    public static ActivityProjectsImageGalleryBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_projects_image_gallery, null, false, null);
    }
}
