/*
 * Declares the 3D layout plan screen's binding type. It keeps the included app bar binding, the
 * sample layout container, the next and previous arrow images, the sketch recycler view and the
 * loader view as final fields. The constructor sets these once from the views a subclass found.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityLayoutPlanActivity3DBinding extends ViewDataBinding {

    public final AppBarBinding appBar;
    public final RelativeLayout layoutSampleRelative;
    public final ImageView nextArrowImage;
    public final ImageView prevArrowImage;
    public final RecyclerView roughSketchRecyclerView;
    public final UtecLoaderView utecLoaderView;

    /**
     * Subclasses must pass views in exactly this parameter order, since each is assigned by
     * position. localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityLayoutPlanActivity3DBinding(Object bindingComponent, View root, int localFieldCount, AppBarBinding appBar, RelativeLayout attachRelative, RelativeLayout layoutSampleRelative, ImageView nextArrowImage, ImageView prevArrowImage, LinearLayout roughSketchLinear, RecyclerView roughSketchRecyclerView, UtecLoaderView utecLoaderView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.layoutSampleRelative = layoutSampleRelative;
        this.nextArrowImage = nextArrowImage;
        this.prevArrowImage = prevArrowImage;
        this.roughSketchRecyclerView = roughSketchRecyclerView;
        this.utecLoaderView = utecLoaderView;
    }

    public static final int DEFAULT_INDEX = 0;
}
