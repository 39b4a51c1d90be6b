/*
 * Declares the landing screen's binding type. It exposes the error layout, recycler view, register
 * button, included tool bar binding and loader view as final fields, which the constructor sets
 * once from the views a subclass found in the inflated layout.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityLandingBinding extends ViewDataBinding {

    public final ConstraintLayout layoutError;
    public final RecyclerView mainRecycleView;
    public final Button registerNow;
    public final ItemToolBarBinding toolBar;
    public final UtecLoaderView utecLoaderView;

    /**
     * Views arrive in a fixed parameter order, and subclasses must match it when casting their
     * mapped array. localFieldCount goes straight to ViewDataBinding.
     */
    public ActivityLandingBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, ConstraintLayout layoutError, RecyclerView mainRecycleView, Button registerNow, TextView text1, ItemToolBarBinding toolBar, UtecLoaderView utecLoaderView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutError = layoutError;
        this.mainRecycleView = mainRecycleView;
        this.registerNow = registerNow;
        this.toolBar = toolBar;
        this.utecLoaderView = utecLoaderView;
    }

    public static final int DEFAULT_INDEX = 0;
}
