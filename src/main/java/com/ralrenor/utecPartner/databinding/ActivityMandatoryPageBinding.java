/*
 * Declares the mandatory page's binding type. It exposes the continue button, recycler view,
 * included tool bar binding, location-update layout and text, and loader view as final fields,
 * which the constructor sets once from the views a subclass found.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityMandatoryPageBinding extends ViewDataBinding {

    public final Button continueButton;
    public final RecyclerView mainRecyclerView;
    public final MandatoryItemToolBarBinding toolBar;
    public final ConstraintLayout updateLocationLayout;
    public final TextView updateLocationText;
    public final UtecLoaderView utecLoaderView;

    /**
     * Views are stored by parameter position, so subclasses must pass them in exactly this order.
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityMandatoryPageBinding(Object bindingComponent, View root, int localFieldCount, Button continueButton, RecyclerView mainRecyclerView, RelativeLayout serviceCheckRelative, TextView serviceDiffText, TextView textview, MandatoryItemToolBarBinding toolBar, ConstraintLayout updateLocationLayout, TextView updateLocationText, UtecLoaderView utecLoaderView) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.mainRecyclerView = mainRecyclerView;
        this.toolBar = toolBar;
        this.updateLocationLayout = updateLocationLayout;
        this.updateLocationText = updateLocationText;
        this.utecLoaderView = utecLoaderView;
    }

    public static final int DEFAULT_INDEX = 0;
}
