/*
 * Holds typed references to views of the site-diagram image upload layout, so callers can reach
 * them through fields. A subclass finds the views and passes them into the constructor. The
 * constructor hands the binding component, root and local field count to ViewDataBinding and keeps
 * three of the views as public final fields.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutSiteDiagramImageUploadBinding extends ViewDataBinding {
    public final RelativeLayout layout;
    public final RecyclerView roughSketchRecyclerview;
    public final AppCompatTextView txtOpenInfoDialog;

    /**
     * Views must arrive in exactly this parameter order. Several share a type, so a swapped
     * argument would still compile but would bind the wrong view.
     */
    public LayoutSiteDiagramImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adjustShape, ImageView crossButton, RelativeLayout layout, TextView plotDetails, RelativeLayout rlTop, RecyclerView roughSketchRecyclerview, AppCompatTextView txtOpenInfoDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.roughSketchRecyclerview = roughSketchRecyclerview;
        this.txtOpenInfoDialog = txtOpenInfoDialog;
    }
}
