/*
 * Declares the abstract binding for the 3D image-upload screen. It keeps the back button, the left
 * and right arrows, and three numbered sets of inside-plot and outside-plot info icons and
 * RecyclerViews as public final fields. A subclass passes views in the exact order of the
 * constructor's parameters, and the static inflate method builds an instance from a
 * LayoutInflater. autoSave, headerTitle, the toolbar and outsidePlotImageAttachRelative are taken
 * by the constructor but get no field.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityThreedImageUploadBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView insidePlotImagesHeadingInfoIcon2;

    @NonNull
    public final ImageView insidePlotImagesHeadingInfoIcon3;

    @NonNull
    public final ImageView insidePlotImagesHeadingInfoIcon4;

    /**
     * These lists are final and set only once. This class attaches no adapter or layout manager,
     * so the screen's own code must supply them.
     */
    @NonNull
    public final RecyclerView insidePlotImagesRecyclerview2;

    @NonNull
    public final RecyclerView insidePlotImagesRecyclerview3;

    @NonNull
    public final RecyclerView insidePlotImagesRecyclerview4;

    @NonNull
    public final ImageView leftArrow;

    @NonNull
    public final ImageView outsidePlotImagesHeadingInfoIcon2;

    @NonNull
    public final ImageView outsidePlotImagesHeadingInfoIcon3;

    @NonNull
    public final ImageView outsidePlotImagesHeadingInfoIcon4;

    @NonNull
    public final RecyclerView outsidePlotImagesRecyclerview2;

    @NonNull
    public final RecyclerView outsidePlotImagesRecyclerview3;

    @NonNull
    public final RecyclerView outsidePlotImagesRecyclerview4;

    @NonNull
    public final ImageView rightArrow;

    /**
     * The superclass runs first, and each stored field is then assigned once. autoSave,
     * headerTitle, outsidePlotImageAttachRelative and toolbar are accepted here but kept nowhere
     * in this class.
     */
    public ActivityThreedImageUploadBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView autoSave, ImageView backButton, TextView headerTitle,
        ImageView insidePlotImagesHeadingInfoIcon2, ImageView insidePlotImagesHeadingInfoIcon3,
        ImageView insidePlotImagesHeadingInfoIcon4, RecyclerView insidePlotImagesRecyclerview2,
        RecyclerView insidePlotImagesRecyclerview3, RecyclerView insidePlotImagesRecyclerview4,
        ImageView leftArrow, RelativeLayout outsidePlotImageAttachRelative,
        ImageView outsidePlotImagesHeadingInfoIcon2, ImageView outsidePlotImagesHeadingInfoIcon3,
        ImageView outsidePlotImagesHeadingInfoIcon4, RecyclerView outsidePlotImagesRecyclerview2,
        RecyclerView outsidePlotImagesRecyclerview3, RecyclerView outsidePlotImagesRecyclerview4,
        ImageView rightArrow, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.insidePlotImagesHeadingInfoIcon2 = insidePlotImagesHeadingInfoIcon2;
        this.insidePlotImagesHeadingInfoIcon3 = insidePlotImagesHeadingInfoIcon3;
        this.insidePlotImagesHeadingInfoIcon4 = insidePlotImagesHeadingInfoIcon4;
        this.insidePlotImagesRecyclerview2 = insidePlotImagesRecyclerview2;
        this.insidePlotImagesRecyclerview3 = insidePlotImagesRecyclerview3;
        this.insidePlotImagesRecyclerview4 = insidePlotImagesRecyclerview4;
        this.leftArrow = leftArrow;
        this.outsidePlotImagesHeadingInfoIcon2 = outsidePlotImagesHeadingInfoIcon2;
        this.outsidePlotImagesHeadingInfoIcon3 = outsidePlotImagesHeadingInfoIcon3;
        this.outsidePlotImagesHeadingInfoIcon4 = outsidePlotImagesHeadingInfoIcon4;
        this.outsidePlotImagesRecyclerview2 = outsidePlotImagesRecyclerview2;
        this.outsidePlotImagesRecyclerview3 = outsidePlotImagesRecyclerview3;
        this.outsidePlotImagesRecyclerview4 = outsidePlotImagesRecyclerview4;
        this.rightArrow = rightArrow;
    }

    /**
     * Inflates activity_threed_image_upload with no parent, attachToRoot false and no binding
     * component. The returned root is therefore not attached to any view tree, and the caller must
     * set it as content or add it somewhere.
     */
    public static ActivityThreedImageUploadBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_threed_image_upload, null, false, null);
    }
}
